/*
 * Helpers that open EquationActivity with a className extra and act on its rows and outputs. Each
 * step idles the main looper so listeners and posted work finish before a test asserts.
 */
package com.talveto.EngEquations.Activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.talveto.EngEquations.EquationPack.Equation.Variable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * Drives EquationActivity as a person would, for the tests.
 */
public class Screens {

	public static EquationActivity open(Intent intent) {
		EquationActivity activity = Robolectric.buildActivity(EquationActivity.class, intent).setup().get();
		idle();
		return activity;
	}

	public static EquationActivity open(Class<?> equation) {
		return open(new Intent(RuntimeEnvironment.getApplication(), EquationActivity.class)
				.putExtra("className", equation.getName()));
	}

	public static void idle() {
		// Moves the main looper forward one second of simulated time, running every task due
		// within it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Types each value into the input rows in their order on the screen; null skips a row. */
	public static void type(EquationActivity activity, String... values) {
		for (int i = 0; i < values.length; i++) {
			// Only non-null values are typed, so a null leaves that row as it was.
			if (values[i] != null)
				activity.equation.inputs.get(i).textField.setText(values[i]);
		}
		idle();
	}

	public static String output(EquationActivity activity, int page) {
		// page indexes outz, the outputs in pager order.
		return activity.outz.get(page).textField.getText().toString();
	}

	public static Variable input(EquationActivity activity, int row) {
		return activity.equation.inputs.get(row);
	}

	/** Long-presses an input row and returns the dialog it shows. */
	public static AlertDialog longPress(EquationActivity activity, int row) {
		// Rows are children of ll in input order; the returned dialog is the latest one shown,
		// whatever opened it.
		activity.ll.getChildAt(row).performLongClick();
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	public static void solveFor(EquationActivity activity, int row) {
		// Confirms the dialog from longPress with its positive button.
		longPress(activity, row).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}
}
