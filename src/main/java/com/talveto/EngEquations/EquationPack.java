package com.talveto.EngEquations;

import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;

public abstract class EquationPack {
	public ArrayList<?> equations;
	public abstract String getName();
	public abstract ArrayList<String> getEquationNames();
	public abstract ArrayList<Item> getListViewList();
	public Equation getEquationForSpinnerPosition(int position) {
		return null;
	}
	public static String description, price, discipline;
	
	public abstract static class Equation {

		public class Variable {
			public String name;
			public double value;
			public Unit.Type unitType;
			public Unit.Direction direction;
			public Spinner unitField;
			public EditText textField;
			public boolean blockOutputSwap;
			public int unitPos;
			public boolean isSpinner;
			public ArrayList<String> spinnerArray;
			public Spinner spinnerField;
			public InlineSpinner.Type spinnerType;
			public ArrayList<Integer> imageResources = new ArrayList<Integer>();
			public String subEquationName;
			public String valueText;

			public Variable() {
				value = 0;
			}
			public void init() {
				if (direction==Unit.Direction.INPUT) {
					// Empty or non-numeric text throws NumberFormatException here, and it reaches
					// the caller uncaught.
					value = Double.parseDouble(textField.getText()
							.toString());// value in CURRENT UNITS
					convert();
				}
			}
			public void finalizeOutput() {
				if (direction==Unit.Direction.OUTPUT) {
					try {
					// Conversion comes before rounding, so the rounded figure is what gets shown.
					// Any failure is swallowed and the field keeps its old text.
					convert();
					value = Calculate.rounding.sigfig(value);
					textField.setText(String.valueOf(value));
					} catch (Exception e) {
					}
				}
			}
			private void convert() {
				// The factor depends on direction, so inputs and outputs are converted in opposite
				// senses for the unit selected in unitField.
				value = value * Unit.getConversionFactor(unitType, direction, unitField);
			}
		}
		public class VariableCopy {
			public int unitPos;
			public String name, value;
		}
		public Equation () {}
		public ArrayList<Variable> inputs, outputs, valueList;
		public ArrayList<Variable> inputsOriginal, outputsOriginal;
		public String name;
		public abstract void calculate();
		public abstract void calculateAdv(Variable sender);
		/**
		 * Reads all input values and applies their unit conversion.
		 */
		public void initInputs() {
			for (Variable var : inputs) {
				var.init();
			}
		}
		/**
		 * Converts, rounds and displays all outputs.
		 */
		public void finalizeOutputs() {
			for (Variable var : outputs) {
				var.finalizeOutput();
			}
		}
		/**
		 * Clears all outputs and shows the "Output Value" hint
		 */
		public void showError() {
			for (Variable var : outputs) {
				try {
					var.textField.setText("");
					var.textField.setHint("Output Value");
				} catch (Exception e) {
				}
			}
		}
		public void copyValue() {
			// This is a shallow copy, so valueText and unitPos are stored on the input objects
			// themselves. pasteValue needs every current input to be in valueList, otherwise
			// get(-1) throws. A pick-list input keeps its selected position in unitPos.
			valueList = new ArrayList<Variable>(inputs);
			for (Variable var : valueList) {
				if (var.isSpinner) {
					var.unitPos = var.spinnerField.getSelectedItemPosition();
					continue;
				}
				var.valueText = var.textField.getText().toString();
				var.unitPos = var.unitField.getSelectedItemPosition();
			}
		}

		public void pasteValue() {
			for (Variable var : inputs) {
				if (var.isSpinner) {
					var.spinnerField.setSelection(valueList.get(valueList.indexOf(var)).unitPos);
					continue;
				}
				var.textField.setText(valueList.get(valueList.indexOf(var)).valueText);
				var.unitField.setSelection(valueList.get(valueList.indexOf(var)).unitPos);
			}
		}
		/**
		 * Moves currentInputVar to the outputs and
		 * currentOutputVar to the inputs.
		 */
		public void setOutput(Variable currentInputVar, Variable currentOutputVar) {
			currentInputVar.direction = Unit.Direction.OUTPUT;
			currentOutputVar.direction = Unit.Direction.INPUT;
			// Both variables must be in the expected lists, otherwise indexOf returns -1 and set
			// throws.
			inputs.set(inputs.indexOf(currentInputVar),currentOutputVar);	//swap
			outputs.set(outputs.indexOf(currentOutputVar),currentInputVar);	//places
		}
		/**
		 * Secant step: the next guess from the two previous guesses and
		 * their results, aiming at the result desiredGuess
		 */
		public double NextGuess(double prev, double prevprev, double slope, double prevslope, double desiredGuess) {
			// Example: prev=2, prevprev=1, slope=5, prevslope=3, desiredGuess=9 gives dx=2, err=4,
			// next=2+4*(1/2)=4. Equal slopes give dx=0, which yields an infinite or NaN result.
			double err = desiredGuess - slope;
			double dx = slope - prevslope;
			return ((prev - prevprev)/dx) * err + prev;
		}
		/**
		 * Midpoint of the two bounds
		 */
		public double Bisection_NextGuess(double high, double low){
			// Example: high=8, low=2 gives 5.
			return(high+low)/2;
		}
	}
}
