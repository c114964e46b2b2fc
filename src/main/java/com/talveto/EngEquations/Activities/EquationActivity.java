/*
 * Shows one engineering equation, or one picked from a pack, as a screen: a paged strip of outputs
 * above a scrolling column of input rows, each row a text field with a unit spinner or a choice
 * spinner. onCreate loads the class named in the intent by reflection. initWithEquation then
 * builds the outputs, inputs and reference images. Every edit or spinner change runs calculate and
 * calculateAdv for the output page in view. A long press swaps an input with the current output,
 * and renew undoes the swap when another page is shown. Sub-equation buttons start this same
 * activity in sub mode, whose Accept button returns a result into the calling row.
 */
package com.talveto.EngEquations.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.R;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.talveto.EngEquations.EquationPack;
import com.talveto.EngEquations.EquationPack.Equation;
import com.talveto.EngEquations.InlineSpinner;
import com.talveto.EngEquations.OutputViewPagerAdapter;
import com.talveto.EngEquations.Unit;
import com.talveto.EngEquations.Utils.DB;
import com.viewpagerindicator.TitlePageIndicator;

import java.util.ArrayList;

/**
 * Builds its whole layout in code. The view fields below hold the most recently built views and
 * are replaced each time the inputs or outputs are rebuilt.
 */
@SuppressLint("ResourceAsColor")
public class EquationActivity extends SherlockActivity {

	/* ----------------------------------------------Constants --------------------------- */
	final Context context = this;
	/**
	 * Request code for the sub-equation activity; onActivityResult acts only on results that carry
	 * it.
	 */
	private static final int SUB_REQUEST_CODE = 0;
	
	/* ----------------------------------------------Static var ----------------------------*/
	static Display display;

	/* ----------------------------------------------View Variables ------------------------*/
	TextView varViewTitle;
	/**
	 * varViewTitle, varViewEdit, spinnerField and unitSpinner are reassigned for every input row,
	 * so after setUpInputs they point at the last row only; each row's own widgets are kept on its
	 * Variable instead.
	 */
	EditText varViewEdit;
	/**
	 * Column inside inputsScrollView that holds the input rows. setUpPictures appends to it, so it
	 * must be the one the latest setUpInputs made.
	 */
	LinearLayout ll;
	Spinner spinnerField, unitSpinner, resultSpinner,
			equationSpinner;
	LinearLayout rootView;
	LinearLayout imagesLayout;
	View view;
	ScrollView inputsScrollView;
	TextView titleView, returnOutput;
	/**
	 * Row field and unit spinner that a sub-equation's result is written into. SubButtonListenser
	 * sets them just before the sub activity starts, and onActivityResult reads them back.
	 */
	EditText resultView;
	ImageView favButton;
	ViewPager outputsPager;
	TitlePageIndicator titleIndicator;
	Button returnButton;

	/* ----------------------------------------------Equation Vars -------------------------*/
	EquationPack.Equation equation;
	EquationPack equationPack;
	boolean isEquationPack;
	/**
	 * Page index of the output last chosen by a swap or restore. setUpOutputs reopens this page,
	 * and renew compares it with the page in view to decide whether to undo a swap.
	 */
	int currentOutput = 0;
	/**
	 * The shown equation's outputs list, refreshed by each setUpOutputs. The page, text and
	 * spinner listeners index it by the pager's current item.
	 */
	ArrayList<Equation.Variable> outz;

	/* ----------------------------------------------Sub Activity Vars ---------------------*/
	Boolean isSub;
	/**
	 * Fully qualified name of the Equation or EquationPack subclass to show, taken from the intent
	 * extra of the same name.
	 */
	String className;
	
	 /**
	  * Touch-down point in pixels, kept by MyOnTouchListener to measure how far a touch moved
	  * before it lifts.
	  */
	 float x,y;

	/**
	 * Locks portrait and loads the equation class. It then stacks the views top to bottom: pack
	 * spinner and/or Accept button, title indicator, outputs pager, divider and inputs scroll
	 * view. Last, it sets the action bar title.
	 */
	@Override
	@SuppressLint("ResourceAsColor")
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		Intent i = getIntent();
		className = i.getStringExtra("className");
		isSub = i.getBooleanExtra("sub", false);
		
		// The last-access update runs before the class is loaded, so it happens whether or not
		// loading succeeds.
		DB db = new DB(this);
		db.updateLastAccess(className);
		
		// Instantiate the equation object
		Class<?> c;
		try 
		{
			c = Class.forName(className);
			// Only the direct superclass is compared, so a class two levels below Equation or
			// EquationPack, or any other class, ends the activity. So does any exception from
			// forName or newInstance, such as a missing class or no accessible no-arg constructor.
			if (c.getSuperclass() == EquationPack.Equation.class) 
			{
				equation = (Equation) c.newInstance();
				isEquationPack = false;
			} 
			else if (c.getSuperclass() == EquationPack.class) 
			{
				equationPack = (EquationPack) c.newInstance();
				isEquationPack = true;
				// A pack starts on its first equation, matching the spinner's initial position.
				// Its views are built later, when the spinner reports that selection.
				equation = equationPack.getEquationForSpinnerPosition(0);
			} 
			else 
			{
				finish();
				return;
			}
		} catch (Exception e) 
		{
			finish();
			return;
		}

		// Setup the root view
		rootView = new LinearLayout(this);
		rootView.setOrientation(LinearLayout.VERTICAL);
		rootView.setBackgroundColor(getResources().getColor(R.color.abs__background_holo_light));


		if (isEquationPack) 
		{
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			// In the sub-mode bar, weight 0.3 goes to the equation spinner and 0.7 to the Accept
			// button; neither weight is applied outside sub mode.
			params.weight = 0.3f;
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			params1.weight = 0.7f;

			equationSpinner = new Spinner(this);
			ArrayList<String> equationNames = equationPack
					.getEquationNames();
			ArrayAdapter<String> adapt = new ArrayAdapter<String>(this,
					com.talveto.solidmechanics1plus.R.layout.my_equation_spinner_style, equationNames);
			equationSpinner.setAdapter(adapt);
			if (isSub) {
				equationSpinner.setLayoutParams(params);
			}
			equationSpinner
					.setOnItemSelectedListener(new EquationSelectedListener());

			if (isSub) 
			{
				LinearLayout tempBar = new LinearLayout(this);
				tempBar.setOrientation(LinearLayout.HORIZONTAL);

				returnButton = new Button(this);           
				returnButton.setText("Accept");
				returnButton.setLayoutParams(params1);
				returnButton.setOnClickListener( new ReturnButtonListener() );

				tempBar.addView(equationSpinner);
				tempBar.addView(returnButton);

				rootView.addView(tempBar);

			} 
			else 
			{
				rootView.addView(equationSpinner);
			}

		} 
		else if (isSub) 
		{
			// A single equation in sub mode gets only the Accept button, with no spinner above it.
			returnButton = new Button(this);      
			returnButton.setText("Accept");
			returnButton.setOnClickListener( new ReturnButtonListener() );
			rootView.addView(returnButton);
		}

		titleIndicator = new TitlePageIndicator(this);
		rootView.addView(titleIndicator);

		outputsPager = new ViewPager(this);
		// 60dp converted to pixels: at a density of 2.0 the pager is 120 px tall.
		int height = (int) (60 * this.getResources().getDisplayMetrics().density);
		outputsPager.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, height));

		rootView.addView(outputsPager);
		
		View line = new View(this);
		// The later light-gray setBackgroundColor call is the one that shows. At a density of 1.5
		// the margins come to 30 px at the sides and 15 px above and below, and the height to 1 px
		// (1.5 truncated).
		line.setBackgroundColor(com.WazaBe.HoloEverywhere.R.color.holo_blue_light);
		int margin = (int) (20 * this.getResources().getDisplayMetrics().density);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( 1, 1);
		params.setMargins(margin, margin/2, margin, margin/2);
		params.height = (int)(1 * this.getResources().getDisplayMetrics().density);
		// FILL_PARENT is the older name used on API level 7 and below; both names stand for the
		// same value.
		if (android.os.Build.VERSION.SDK_INT <= 7)
			params.width = LinearLayout.LayoutParams.FILL_PARENT;
		else
			params.width = LinearLayout.LayoutParams.MATCH_PARENT;
		line.setLayoutParams(params);
		line.setBackgroundColor(Color.LTGRAY);
		rootView.addView(line);
		
		
		inputsScrollView = new ScrollView(this);
		inputsScrollView.setScrollbarFadingEnabled(true);
		// The touch listener hides the keyboard on taps in the inputs area but returns false, so
		// scrolling still works.
		inputsScrollView.setOnTouchListener(new MyOnTouchListener());
		rootView.addView(inputsScrollView);

		// A pack's equation is built by EquationSelectedListener instead, when the spinner reports
		// its first selection.
		if (isEquationPack == false) 
		{
			initWithEquation(equation);
		}

		/* Make the root view focusable */
		rootView.setFocusable(true);
		rootView.setFocusableInTouchMode(true);
		setContentView(rootView);	
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
	      
	     
	      // Html.fromHtml strips markup from the equation name. In sub mode the string
	      // concatenation turns the styled text into a plain string.
	      String title = new String();
	      if (isSub)
	    	  title = "Sub-Eqn - " + Html.fromHtml(equation.name);
				else
					title = Html.fromHtml(equation.name).toString();
				
	      
	      int titleMaxLength = 22;
	    
	  		// Split long titles at the last space within the limit into title and subtitle
	  		if (title.length()>titleMaxLength) {
	  			// j ends as the index of the last space among the first 22 characters. For
	  			// "Sub-Eqn - Beam Deflection Max" (29 chars) that is index 14, giving title
	  			// "Sub-Eqn - Beam" and subtitle "Deflection Max".
	  			int j = 0;
	  			
	  			String character = new String();
	  			for (int w=0;w<titleMaxLength;w++)
	  				{
	  				character = title.substring(w, w+1);
	  				if ((character.equals(" ")))
	  					j = w;
	  				}
	  			
	  			// j still 0 means no space after index 0 within the limit. The full title is then
	  			// kept and the subtitle cleared with null.
	  			String subtitle = (j == 0) ? null : title.substring(j+1);
	  			title = (j == 0) ? title : title.substring(0, j);
	  			getSupportActionBar().setTitle(title);
	  			getSupportActionBar().setSubtitle(subtitle);
	  		}
	  		else {
	  			getSupportActionBar().setTitle(title);
	  			}
		 
		

	}

	/**
	 * Drops the view references kept on every input and output variable, so the equation objects
	 * no longer point at this activity's widgets.
	 */
	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		// onCreate finishes early, with no equation, on a class name it can't load.
		if (equation == null)
			return;
		for (Equation.Variable var : equation.outputs) 
		{
			var.textField = null;
			var.unitField = null;
		}
		for (Equation.Variable var : equation.inputs) 
		{
			var.textField = null;
			var.unitField = null;
		}
		equation = null;
		equationPack = null;
	}

	/**
	 * The helpers it calls read the equation field, not this parameter, so callers set the field
	 * to the same equation first, as onCreate and EquationSelectedListener do. setUpPictures must
	 * follow setUpInputs, since it appends to the column that setUpInputs creates.
	 */
	public void initWithEquation(EquationPack.Equation equation) {
		
			
		// Refresh the outputs and inputs list
		equation.outputsOriginal = new ArrayList<EquationPack.Equation.Variable>(equation.outputs);
		equation.inputsOriginal = new ArrayList<EquationPack.Equation.Variable>(equation.inputs);

		// Setup The Output Views
		setUpOutputs();

		titleIndicator.setViewPager(outputsPager);
		titleIndicator
				.setFooterIndicatorStyle(TitlePageIndicator.IndicatorStyle.Triangle);
		titleIndicator.setTitlePadding(20);

		// Setup the Input Views
		setUpInputs();

		// Reference images
		setUpPictures();

	}

	/**
	 * A fresh adapter is made on every call, so the pager rebuilds its pages from the equation's
	 * current outputs order.
	 */
	public void setUpOutputs() 
	{
		OutputViewPagerAdapter pAdapt = new OutputViewPagerAdapter();
		pAdapt.equation = equation;
		outputsPager.setAdapter(pAdapt);
		outz = pAdapt.equation.outputs;

		// Set the current output
		outputsPager.setCurrentItem(currentOutput);

		// Listener for the output pager. The title indicator is the pager's listener and hands
		// page changes on to this one.

		titleIndicator.setOnPageChangeListener(new EmptyPageChangeListener() {
			// Moving to another page first lets renew undo any swap, then recalculates for the
			// newly shown output. outz is read from the field, so it reflects any rebuild renew
			// just did.
			public void onPageSelected(int position) 
			{
				
				renew();
				equation.calculateAdv(outz.get(position));
				
			}

			public void onPageScrollStateChanged(int state) 
			{
			}

			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) 
			{

			}
		});
	}

	/**
	 * Rebuilds every input row from scratch, discarding the earlier rows. Each row's widgets are
	 * stored on its Variable (spinnerField, or textField and unitField).
	 */
	public void setUpInputs() {
		inputsScrollView.removeAllViews();

		ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);

		inputsScrollView.addView(ll);


		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (EquationPack.Equation.Variable var : equation.inputs) 
		{
			// A sub-equation name picks the layout with a sub button, and it is tested before the
			// spinner flag.
			if (var.subEquationName != null)
				view = inflater.inflate(com.talveto.solidmechanics1plus.R.layout.variable_input_sub, null);
			else if (var.isSpinner)
				view = inflater
						.inflate(com.talveto.solidmechanics1plus.R.layout.variable_input_spinner, null);
			else
				view = inflater.inflate(com.talveto.solidmechanics1plus.R.layout.variable_input, null);

			varViewTitle = (TextView) view.findViewById(com.talveto.solidmechanics1plus.R.id.var_name);
			varViewTitle.setText(Html.fromHtml(var.name));

			view.setClickable(true);

			VariableLongClickListener longClickListener = new VariableLongClickListener();
			longClickListener.outputList = null;
			longClickListener.input = var;
			view.setOnLongClickListener(longClickListener);

			if (var.isSpinner) 
			{
				spinnerField = (Spinner) view
						.findViewById(com.talveto.solidmechanics1plus.R.id.input_var_spinner);
				ArrayAdapter<CharSequence> adapter = ArrayAdapter
						.createFromResource(this, InlineSpinner
								.getResourceForSpinnerType(var.spinnerType),
								com.talveto.solidmechanics1plus.R.layout.my_spinner_style);
				
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				

				spinnerField.setAdapter(adapter);
				// Spinner selections trigger the same recalculation as text edits. A spinner also
				// reports its initial selection once laid out, so each spinner causes a
				// calculation when the rows are built.
				spinnerField.setOnItemSelectedListener(new MyOnItemSelectedListener());

				var.spinnerField = spinnerField;
			}
			else 
			{
				// If it is not a spinner
				varViewEdit = (EditText) view
						.findViewById(com.talveto.solidmechanics1plus.R.id.var_edit_text);
				// Every keystroke recalculates, and so does text set from code, such as a returned
				// sub-equation result.
				varViewEdit.addTextChangedListener(new MyTextWatcher());
				// Only a row with an edit field focuses it on a tap.
				view.setOnClickListener(new VariableClickListener());

				var.textField = varViewEdit;

				varViewEdit.setOnLongClickListener(longClickListener);

				unitSpinner = (Spinner) view.findViewById(com.talveto.solidmechanics1plus.R.id.unit_spinner);
				ArrayAdapter<CharSequence> adapter = ArrayAdapter
						.createFromResource(this,
								Unit.getResourceForUnitType(var.unitType),
								com.talveto.solidmechanics1plus.R.layout.my_spinner_style);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

				unitSpinner.setAdapter(adapter);
				
				unitSpinner.setOnItemSelectedListener( new MyOnItemSelectedListener());

				var.unitField = unitSpinner;

				// Bind The Subequation if it exists
				if (var.subEquationName != null) 
				{
					Button subEquationButton = (Button) view
							.findViewById(com.talveto.solidmechanics1plus.R.id.sub_button);
					// The tags carry the equation class plus this row's field and spinner, so one
					// listener class knows where the sub result belongs.
					subEquationButton.setTag(
							com.talveto.solidmechanics1plus.R.id.sub_button_equation,
							var.subEquationName);
					subEquationButton.setTag(
							com.talveto.solidmechanics1plus.R.id.sub_button_text_field, varViewEdit);
					subEquationButton
							.setTag(com.talveto.solidmechanics1plus.R.id.sub_button_unit_spinner,
									unitSpinner);
					subEquationButton.setOnClickListener(new SubButtonListenser());
					subEquationButton.setBackgroundResource(R.drawable.abs__item_background_holo_dark);

				}
			}

			ll.addView(view);
		}

		
	}

	/**
	 * Collects image resources from the outputs, then the inputs, in their current order. If there
	 * is at least one, a References label, a blue 1dp rule and the images go at the bottom of the
	 * inputs column; with none, nothing is added.
	 */
	public void setUpPictures() {
		// Images
		this.imagesLayout = new LinearLayout(this);
		this.imagesLayout.setOrientation(LinearLayout.VERTICAL);

		boolean hasReferences = false;

		for (EquationPack.Equation.Variable var : equation.outputs) 
		{
			for (Integer imgRes : var.imageResources) 
			{
				ImageView image = new ImageView(this);
				image.setImageResource(imgRes);
				this.imagesLayout.addView(image);
				hasReferences = true;
			}
		}

		for (EquationPack.Equation.Variable var : equation.inputs) 
		{
			for (Integer imgRes : var.imageResources) 
			{
				ImageView image = new ImageView(this);
				image.setImageResource(imgRes);
				this.imagesLayout.addView(image);
				hasReferences = true;
			}
		}

		if (hasReferences) 
		{

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);

			int margin = (int) (20 * this.getResources().getDisplayMetrics().density);

			params.setMargins(margin, 0, 0, 0);

			TextView references = new TextView(this);
			references.setText("References");
			references.setLayoutParams(params);

			ll.addView(references);

		
			View line = new View(this);
			line.setBackgroundColor(com.WazaBe.HoloEverywhere.R.color.holo_blue_light);
		
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams( 1, 1);
			params1.setMargins(margin, margin/2, margin, margin/2);
			params1.height = (int)(1 * this.getResources().getDisplayMetrics().density);
			if (android.os.Build.VERSION.SDK_INT <= 7)
				params1.width = LinearLayout.LayoutParams.FILL_PARENT;
			else
				params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
			line.setLayoutParams(params1);
			// This parseColor call sets the rule color that shows, replacing the earlier
			// setBackgroundColor.
			line.setBackgroundColor(Color.parseColor("#33B5E5"));
			ll.addView(line);

			ll.addView(imagesLayout);
		}

		
	}

	/**
	 * Records the row's field and spinner in resultView and resultSpinner before starting the sub
	 * activity. The result arrives later in onActivityResult, and these fields alone say where it
	 * goes; only one pending target is kept.
	 */
	public class SubButtonListenser implements OnClickListener {
		// Handle click
		// Get the Button tag for Equation Name and send to start Activity
		public void onClick(View v) {
			String className = (String) v
					.getTag(com.talveto.solidmechanics1plus.R.id.sub_button_equation);
			resultView = (EditText) v
					.getTag(com.talveto.solidmechanics1plus.R.id.sub_button_text_field);
			resultSpinner = (Spinner) v
					.getTag(com.talveto.solidmechanics1plus.R.id.sub_button_unit_spinner);

			Intent i = new Intent(getApplicationContext(), EquationActivity.class);
			i.putExtra("className", className);
			i.putExtra("sub", true);
			startActivityForResult(i, SUB_REQUEST_CODE);
			overridePendingTransition(com.talveto.solidmechanics1plus.R.anim.slide_right,
					com.talveto.solidmechanics1plus.R.anim.slide_right);
			

		}
	}

	/**
	 * Returns the first output's text and unit position, whichever page is in view. Long-press
	 * swaps are off in sub mode, so that is the equation's first listed output.
	 */
	public class ReturnButtonListener implements OnClickListener {
		public void onClick(View v) {

			Intent i = new Intent();
			OutputViewPagerAdapter adapt = (OutputViewPagerAdapter) outputsPager
					.getAdapter();
			Equation.Variable var = adapt.equation.outputs.get(0);
			String result = var.textField.getText().toString();
			int spinnerPosition = var.unitField
					.getSelectedItemPosition();
			i.putExtra("result", result);
			i.putExtra("spinnerPosition", spinnerPosition);
			setResult(RESULT_OK, i);
			finish();
		}
	}

	/**
	 * Bound only to text rows, so findViewById finds an edit field. It focuses that field and asks
	 * for the keyboard.
	 */
	public class VariableClickListener implements OnClickListener {

		public void onClick(View v) {
			EditText varViewEdit = (EditText) v
					.findViewById(com.talveto.solidmechanics1plus.R.id.var_edit_text);
			varViewEdit.requestFocus();

			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

			imm.showSoftInput(varViewEdit, InputMethodManager.SHOW_IMPLICIT);
		}

	}

	/**
	 * input is this row's variable; confirming a swap makes it the output of the page in view.
	 */
	public class VariableLongClickListener implements OnLongClickListener {
		Equation.Variable input;
		Equation.Variable outputList;

		/**
		 * The swap dialog is offered only outside sub mode; in a sub screen a long press does
		 * nothing here.
		 */
		public boolean onLongClick(View v) {
			if (isSub == false)
			{
			if (input.blockOutputSwap == false) {
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						context);
				alertDialogBuilder.setTitle(Html.fromHtml("Solve For "
						+ input.name + "?"));
				alertDialogBuilder.setMessage(
						Html.fromHtml(outz.get(
								outputsPager.getCurrentItem()).name)
								+ " <--> " + Html.fromHtml(input.name))
						.setCancelable(false)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {

										Equation.Variable output = outz
												.get(outputsPager
														.getCurrentItem());
										// currentOutput is set to the page in view, so the rebuilt
										// pager reopens it and renew leaves the swap alone until
										// the user moves to another page.
										currentOutput = outputsPager
												.getCurrentItem();
										equation.setOutput(input,
												output);
										titleIndicator
												.setViewPager(outputsPager);

										// copyValue runs before the rebuild and pasteValue after
										// it, since the rebuild replaces every text field and
										// spinner bound to the variables.
										equation.copyValue();
										setUpOutputs();
										setUpInputs();
										setUpPictures();
										equation.pasteValue();

									}
								})
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										dialog.cancel();
									}
								});
				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();
				// show it
				alertDialog.show();
			} else {
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						context);
				alertDialogBuilder.setTitle(Html.fromHtml("Solve For "
						+ input.name + "?"));
				alertDialogBuilder.setMessage(
						"Unable To Solve For This Variable").setCancelable(
						true).setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								dialog.cancel();
							}
						});
				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();
				// show it
				alertDialog.show();
			}
		}
			// Returning false leaves the long press unconsumed.
			return false;
		}
	}

	/**
	 * Recalculates on every text change: calculate first, then calculateAdv with the output on the
	 * current page.
	 */
	public class MyTextWatcher implements TextWatcher {

		public void afterTextChanged(Editable s) 
		{

		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) 
		{

		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) 
		{
				equation.calculate();
				equation.calculateAdv(outz.get(outputsPager
						.getCurrentItem()));
		}
	}

	

	/**
	 * A touch that lifts within 50 px of where it went down, on both axes, counts as a tap and
	 * hides the keyboard. Down at (100, 200) and up at (130, 240) hides it; up at (100, 260) does
	 * not. Returning false lets the scroll view still scroll.
	 */
	public class MyOnTouchListener implements OnTouchListener {
	    public boolean onTouch(View v, MotionEvent event) {
	    	if (event.getAction() == MotionEvent.ACTION_DOWN) { 
	    		x = event.getX();
	    		y = event.getY(); 
	    		} 
	    	if (event.getAction() == MotionEvent.ACTION_UP) {
	    		// Hide the keyboard on a tap that did not move far
	    		if((Math.abs(event.getX() - x)<50)&&(Math.abs(event.getY() - y)<50)){
	    		InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
	    		mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
	        }
	    		}
	        return false;
	    }
	}
	
	/**
	 * Shared by choice and unit spinners; it runs the same recalculation as a text edit.
	 */
	public class MyOnItemSelectedListener implements OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent,
                View view, int pos, long id) {
        	
        		 equation.calculate();
 				equation.calculateAdv(outz.get(outputsPager
 						.getCurrentItem())); 
        		
        		
        }

        public void onNothingSelected(AdapterView<?> parent) {
          
        }
    }
	
	/**
	 * No-op OnPageChangeListener base, so an anonymous subclass need only fill in the callbacks it
	 * uses.
	 */
	public class EmptyPageChangeListener implements OnPageChangeListener {


		public void onPageScrollStateChanged(int state) {
			
		}

		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
			
		}

		public void onPageSelected(int position) {
			
		}
		
	}


	/**
	 * The action bar's home (up) item closes this screen; other items go to the superclass.
	 */
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
		boolean done = false;
		switch (item.getItemId()) {
        case android.R.id.home:
        		done = true;
        		finish();
        		break;
           
        default:
             done = super.onOptionsItemSelected(item);
        }

        return done;
    }
	
	
	/**
	 * Asks for a 32-bit RGBA window format once the window is attached.
	 */
	public void onAttachedToWindow() {
	    super.onAttachedToWindow();
	    Window window = getWindow();
	    window.setFormat(PixelFormat.RGBA_8888);
	 
	    
	}
	
	
	/**
	 * Replaces the equation field with the pack's chosen equation and rebuilds every view. It also
	 * runs for the initial selection, which is how a pack's first equation gets its views.
	 * currentOutput is kept across the switch.
	 */
	public class EquationSelectedListener implements OnItemSelectedListener
	{
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) 
		{

			equation = equationPack.getEquationForSpinnerPosition(pos);
			initWithEquation(equation);

		}

		public void onNothingSelected(AdapterView<?> parent) 
		{
						
		}
	}
	
	/**
	 * Undoes a swap when the pager is on a page other than currentOutput and the outputs no longer
	 * match their snapshot. Say a swap left outputs [C, B] and inputs [A, D], and the user moves
	 * from page 0 to page 1. The lists return to [A, B] and [C, D], directions reset,
	 * currentOutput becomes 1 and the views are rebuilt. Otherwise it does nothing, not even
	 * update currentOutput.
	 */
	public void renew() {
		// Restore the original output/input order when switching pages after a swap
		if (currentOutput != outputsPager.getCurrentItem()) {
			if (!equation.outputs.equals(equation.outputsOriginal)) {
				for (Equation.Variable z : equation.outputsOriginal) {
					// indexOf returns the first match, so a variable listed twice would be written
					// only at its first place.
					equation.outputs.set(equation.outputsOriginal.indexOf(z), z);
				}
				for (Equation.Variable z : equation.inputsOriginal) {
					equation.inputs.set(equation.inputsOriginal.indexOf(z), z);
				}
				for (Equation.Variable z : equation.outputs) {
					z.direction = Unit.Direction.OUTPUT;
				}
				for (Equation.Variable z : equation.inputs) {
					z.direction = Unit.Direction.INPUT;
				}
				currentOutput = outputsPager.getCurrentItem();
				equation.copyValue();
				setUpOutputs();
				setUpInputs();
				setUpPictures();
				equation.pasteValue();
				// Rebinding makes the indicator read the pages of the new adapter.
				titleIndicator.setViewPager(outputsPager);
				
			}

	}}
	/**
	 * Writes a sub-equation's result into the row saved by SubButtonListenser; a missing
	 * spinnerPosition falls back to 0. Setting the text also fires that row's watcher, so the
	 * equation recalculates. A canceled result leaves the row unchanged.
	 */
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		if (requestCode == SUB_REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				String result = data.getStringExtra("result");
				int unitPosition = data.getIntExtra("spinnerPosition", 0);

				resultView.setText(result);
				resultSpinner.setSelection(unitPosition);
			}
		}
	}
	}
