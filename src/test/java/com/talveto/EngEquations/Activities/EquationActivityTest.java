/*
 * Robolectric tests that open EquationActivity through Screens and drive it as a user would. They
 * type values, change units, long-press rows to solve for an input, swap output pages and tap for
 * the keyboard. Each test asserts the text shown in the fields, so expected values are the
 * formatted strings the screen displays. The main looper is idled after each action so posted work
 * has run before the asserts.
 */
package com.talveto.EngEquations.Activities;

import static com.talveto.EngEquations.Activities.Screens.input;
import static com.talveto.EngEquations.Activities.Screens.longPress;
import static com.talveto.EngEquations.Activities.Screens.open;
import static com.talveto.EngEquations.Activities.Screens.output;
import static com.talveto.EngEquations.Activities.Screens.solveFor;
import static com.talveto.EngEquations.Activities.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Html;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.talveto.EngEquations.EntryItem;
import com.talveto.EngEquations.EquationPack.Equation.Variable;
import com.talveto.EngEquations.EquationPacks.SolidMechanicsI;
import com.talveto.EngEquations.EquationPacks.SolidMechanicsI.SolidMechanicsI_AxialStress;
import com.talveto.EngEquations.EquationPacks.SolidMechanicsI.SolidMechanicsI_ThickWalledPressure;
import com.talveto.EngEquations.EquationPacks.SolidMechanicsI.SolidMechanicsI_ThinWalledPressure;
import com.talveto.EngEquations.EquationPacks.SolidMechanicsI.SolidMechanicsI_TorsionalShearStress;
import com.talveto.EngEquations.EquationPacks.SolidMechanicsI.SolidMechanicsI_TransverseShearStress;
import com.talveto.EngEquations.Item;
import com.viewpagerindicator.TitlePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class EquationActivityTest {

	@Test
	public void everyEquationSolvesAndShowsItsReferences() throws Exception {
		// Row i holds the inputs for list entry i + 1 of SolidMechanicsI in screen order, with
		// null leaving a row untouched; outputs[i] is the expected first output for that entry.
		String[][] inputs = { { "500", "25" }, { "0.2", "100" }, { "1000", "2", "200", "0.5" },
				{ "100", "2", "50" }, { "200", "200000" }, { "300", "100" }, { "300", null, "100" },
				{ "1000", "10", "5000" }, { "600", "30" }, { "100", "2", "4", "50" },
				{ "100", "2", "4", "50" }, { "2", "50", "5" }, { "0", "10", "2", "1", "1" } };
		String[] outputs = { "20.0", "0.002", "20.0", "4.0", "0.001", "3.0", "4.5", "2.0", "20.0", "1.0",
				"1.0", "20.0", "16.667" };
		ArrayList<Item> rows = new SolidMechanicsI().getListViewList();
		// One section header plus one entry per equation, so an equation added without a test row
		// fails here.
		assertEquals(outputs.length + 1, rows.size());
		for (int i = 0; i < outputs.length; i++) {
			// Class.forName throws for a class name that does not resolve, which fails the test.
			EquationActivity activity = open(Class.forName(((EntryItem) rows.get(i + 1)).className));
			type(activity, inputs[i]);
			assertEquals(((EntryItem) rows.get(i + 1)).text, outputs[i], output(activity, 0));

			// The pictures of all outputs are summed; there must be at least one, and imagesLayout
			// must hold exactly that many.
			int images = 0;
			for (Variable var : activity.equation.outputs)
				images += var.imageResources.size();
			assertTrue(images > 0);
			assertEquals(images, activity.imagesLayout.getChildCount());
			// The references label sits in ll directly after the input rows, so its index equals
			// the number of inputs.
			TextView references = (TextView) activity.ll.getChildAt(activity.equation.inputs.size());
			assertEquals("References", references.getText().toString());
		}
	}

	@Test
	public void anUnknownClassNameClosesTheScreen() {
		ActivityController<EquationActivity> controller = Robolectric.buildActivity(EquationActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), EquationActivity.class)
						.putExtra("className", "NoSuchEquation")).setup();
		// An unresolvable className makes the activity finish during setup instead of showing a
		// screen.
		assertTrue(controller.get().isFinishing());
		controller.destroy();
	}

	@Test
	public void inputAndOutputUnitsConvert() {
		EquationActivity activity = open(SolidMechanicsI_AxialStress.class);
		// Force 1 and area 25 start in base units; moving force to position 1, with factor 1000,
		// gives 1000 / 25 = 40.
		type(activity, "1", "25");
		input(activity, 0).unitField.setSelection(1); // kN
		Screens.idle();
		assertEquals("40.0", output(activity, 0));
		// Output position 1 has factor 1e3, so 40 shows as 40 / 1000 = 0.04.
		activity.outz.get(0).unitField.setSelection(1); // kPa
		Screens.idle();
		assertEquals("0.04", output(activity, 0));
		// Area position 2 has factor 1e-4: 25 becomes 0.0025, the stress is 1000 / 0.0025 =
		// 400000, and it is shown as 400.
		input(activity, 1).unitField.setSelection(2); // cm²
		Screens.idle();
		assertEquals("400.0", output(activity, 0));
	}

	@Test
	public void badInputClearsTheOutput() {
		EquationActivity activity = open(SolidMechanicsI_AxialStress.class);
		// Non-numeric text in one input empties the output field and leaves its hint in place.
		type(activity, "500", "25");
		type(activity, null, "abc");
		assertEquals("", output(activity, 0));
		assertEquals("Output Value", activity.outz.get(0).textField.getHint().toString());
	}

	@Test
	public void pressureVesselShowsAPagePerOutput() {
		EquationActivity activity = open(SolidMechanicsI_ThinWalledPressure.class);
		assertEquals(3, activity.outputsPager.getAdapter().getCount());
		assertEquals(Html.fromHtml(activity.outz.get(1).name).toString(),
				activity.outputsPager.getAdapter().getPageTitle(1).toString());
		// Moving to page 1 shows the second output, computed from the same inputs.
		type(activity, "2", "50", "5");
		activity.outputsPager.setCurrentItem(1);
		Screens.idle();
		assertEquals("10.0", output(activity, 1));
	}

	@Test
	public void longPressSolvesForThatInput() {
		EquationActivity activity = open(SolidMechanicsI_AxialStress.class);
		// Solving for force swaps it with the stress output. The old stress, 500 / 25 = 20, moves
		// into row 0 and the force comes out as 20 × 25 = 500; an area of 50 then gives 1000.
		type(activity, "500", "25");
		AlertDialog dialog = longPress(activity, 0);
		assertEquals("Solve For Applied Force (F)?", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertEquals("Applied Force (F)", activity.outz.get(0).name);
		assertEquals("20.0", input(activity, 0).textField.getText().toString());
		assertEquals("500.0", output(activity, 0));
		type(activity, null, "50");
		assertEquals("1000.0", output(activity, 0));
	}

	@Test
	public void aPickListInputCannotBeSolvedFor() {
		EquationActivity activity = open(SolidMechanicsI_TransverseShearStress.class);
		// Row 1 is chosen from a pick list, so the dialog refuses and hides its accept button.
		AlertDialog dialog = longPress(activity, 1);
		assertEquals("Unable To Solve For This Variable", shadowOf(dialog).getMessage().toString());
		assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isShown());
	}

	@Test
	public void anotherPageRestoresTheOriginalArrangement() throws Exception {
		EquationActivity activity = open(SolidMechanicsI_ThinWalledPressure.class);
		type(activity, "2", "50", "5");
		// After solving for pressure, moving to another output page puts pressure back as input 0
		// with its value kept.
		solveFor(activity, 0);
		assertEquals("Pressure (p)", activity.outz.get(0).name);
		activity.outputsPager.setCurrentItem(1, false);
		Screens.idle();
		assertEquals("Pressure (p)", input(activity, 0).name);
		assertEquals("2.0", input(activity, 0).textField.getText().toString());
		assertEquals("10.0", output(activity, 1));
		// The title indicator follows the pager after the swap too.
		Field currentPage = TitlePageIndicator.class.getDeclaredField("mCurrentPage");
		currentPage.setAccessible(true);
		assertEquals(1, currentPage.getInt(activity.titleIndicator));
	}

	@Test
	public void thickWalledVesselSolvesNumericallyForAPressureAndARadius() {
		EquationActivity activity = open(SolidMechanicsI_ThickWalledPressure.class);
		// The outer radius solved last, 2.0, is the same as the 2 typed third at the start.
		type(activity, "0", "10", "2", "1", "1");
		solveFor(activity, 0); // po, by secant steps
		type(activity, "10");
		assertEquals("2.5", output(activity, 0));
		solveFor(activity, 2); // ro, by bisection
		assertEquals("Outer Radius (r<sub><small>o</small></sub>)", activity.outz.get(0).name);
		assertEquals("2.0", output(activity, 0));
	}

	@Test
	public void crossSectionTypeChangesTheFactor() {
		EquationActivity activity = open(SolidMechanicsI_TransverseShearStress.class);
		// A shear force of 300 over an area of 100 gives 3; the three section types scale it by
		// 1.5, 4/3 and 2, giving 4.5, 4.0 and 6.0.
		type(activity, "300", null, "100");
		assertEquals("4.5", output(activity, 0));
		input(activity, 1).spinnerField.setSelection(1); // Circle
		Screens.idle();
		assertEquals("4.0", output(activity, 0));
		input(activity, 1).spinnerField.setSelection(2); // thin-walled tube
		Screens.idle();
		assertEquals("6.0", output(activity, 0));
	}

	@Test
	public void pickListRowSurvivesATapAndASwap() {
		EquationActivity activity = open(SolidMechanicsI_TransverseShearStress.class);
		type(activity, "300", null, "100");
		input(activity, 1).spinnerField.setSelection(1);
		Screens.idle();
		// Tapping the pick-list row and then solving must keep its selection, and the force solved
		// back is the 300 typed at first.
		activity.ll.getChildAt(1).performClick();
		solveFor(activity, 0);
		assertEquals("Shear Force (V)", activity.outz.get(0).name);
		assertEquals(1, input(activity, 1).spinnerField.getSelectedItemPosition());
		assertEquals("300.0", output(activity, 0));
	}

	@Test
	public void longTitleSplitsAndHomeCloses() {
		EquationActivity activity = open(SolidMechanicsI_TorsionalShearStress.class);
		// A long name is split across title and subtitle, while a short one has no subtitle.
		assertEquals("Torsional Shear", activity.getSupportActionBar().getTitle());
		assertEquals("Stress - (Circular)", activity.getSupportActionBar().getSubtitle());
		activity = open(SolidMechanicsI_AxialStress.class);
		assertEquals("Axial Stress", activity.getSupportActionBar().getTitle());
		assertNull(activity.getSupportActionBar().getSubtitle());
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tapOnARowShowsTheKeyboardAndATapBesideItHidesIt() {
		EquationActivity activity = open(SolidMechanicsI_AxialStress.class);
		ShadowInputMethodManager keyboard = shadowOf(
				(InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
		activity.ll.getChildAt(1).performClick();
		assertTrue(input(activity, 1).textField.hasFocus());
		assertTrue(keyboard.isSoftInputVisible());

		// y lies on the references label below the rows, so the tap hits no input. A 200-pixel
		// drag counts as a scroll and keeps the keyboard, while a still tap hides it.
		float y = activity.ll.getHeight() - 1; // on the references, below the rows
		tap(activity, y, y + 200); // a scroll
		assertTrue(keyboard.isSoftInputVisible());
		tap(activity, y, y);
		assertFalse(keyboard.isSoftInputVisible());
	}

	/**
	 * Sends a down event and an up event at x = 10 with the same timestamp; different y values
	 * make it a drag.
	 */
	private static void tap(EquationActivity activity, float downY, float upY) {
		long now = SystemClock.uptimeMillis();
		activity.inputsScrollView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, downY, 0));
		activity.inputsScrollView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, upY, 0));
	}
}
