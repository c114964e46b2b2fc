/*
 * Supplies one ViewPager page per output of the equation it holds, each with an EditText for the
 * value and a Spinner of units for the output's type. The equation field must be set before the
 * pager asks for a count, a title or a page. Each page's views are stored on the output variable
 * itself, so the equation reaches them through its variable. Picking a unit recomputes the
 * equation.
 */
package com.talveto.EngEquations;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.talveto.solidmechanics1plus.R;

/**
 * A page for each output, titled with its name, holding its value field and unit spinner.
 */
public class OutputViewPagerAdapter extends PagerAdapter {

	public EquationPack.Equation equation;

	@Override
	public int getCount() {
		return equation.outputs.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Output names can carry HTML such as subscripts, so the title is rendered from the
		// markup.
		return Html.fromHtml(equation.outputs.get(position).name);
	}

	@Override
	public Object instantiateItem(final ViewGroup container, int position) {
		Context context = container.getContext();
		EquationPack.Equation.Variable var = equation.outputs.get(position);

		LinearLayout page = new LinearLayout(context);
		page.setOrientation(LinearLayout.HORIZONTAL);

		// Instantiating a page again replaces the variable's fields with the new views.
		var.textField = new EditText(context);
		var.textField.setHint("Output Value");
		// A zero width with weight 1 lets the field take whatever width the spinner leaves.
		var.textField.setLayoutParams(new LinearLayout.LayoutParams(0,
				ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		page.addView(var.textField);

		var.unitField = new Spinner(context);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
				Unit.getResourceForUnitType(var.unitType), R.layout.my_spinner_style);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		var.unitField.setAdapter(adapter);
		// A new unit recomputes the output on the current page, so the value shown converts.
		var.unitField.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				equation.calculate();
				// This uses the pager's current page, not this page's position. The cast also
				// requires the adapter to be attached to a ViewPager.
				equation.calculateAdv(equation.outputs.get(((ViewPager) container).getCurrentItem()));
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		page.addView(var.unitField);

		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so identity matches a view to its object.
		return view == object;
	}
}
