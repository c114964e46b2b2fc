/*
 * Ties each unit type to its spinner's string array and to a factor table, converting between the
 * selected unit and a base unit.
 */
package com.talveto.EngEquations;

import android.widget.Spinner;

import com.talveto.solidmechanics1plus.R;

public class Unit {

	public static int getResourceForUnitType(Type unitType) {
		// Every Type has a case, so 0 is returned only if a new Type is added without one.
		int ret = 0;
		switch (unitType) {
		case LENGTH:
			ret = R.array.unit_length;
			break;
		case AREA:
			ret = R.array.unit_area;
			break;
		case FORCE:
			ret = R.array.unit_force;
			break;
		case STRESS:
			ret = R.array.unit_stress;
			break;
		case STRAIN:
			ret = R.array.unit_strain;
			break;
		case MOMENT:
			ret = R.array.unit_moment;
			break;
		case INERTIA:
			ret = R.array.unit_inertia;
			break;
		case LEN3:
			ret = R.array.unit_len3;
			break;
		case ANGLE:
			ret = R.array.unit_angle;
			break;
		}
		return ret;
	}

	/**
	 * For the unit selected in unitField: an input's factor to the base unit, or an output's
	 * factor from it.
	 */
	public static double getConversionFactor(Type unitType, Direction direction, Spinner unitField) {
		// The spinner position indexes the factor table, so the array resource and the factors
		// must share order and length. Example: an input at a position with factor 1000 turns 5
		// into 5000 base units; an output at that position shows 5000 as 5000 × 1/1000 = 5.
		double factor = unitType.factors[unitField.getSelectedItemPosition()];
		return direction == Direction.INPUT ? factor : 1 / factor;
	}

	/**
	 * Each type's factors to its base unit, in the order of its unit array.
	 */
	public static enum Type {
		LENGTH(1, 0.001, 0.01, 1000, 0.0254, 0.3048),
		AREA(1, 1e-6, 1e-4, 6.4516e-4, 0.09290304),
		FORCE(1, 1000, 4.4482216152605, 4448.2216152605),
		STRESS(1, 1e3, 1e6, 1e9, 6894.757293168, 6894757.293168),
		STRAIN(1),
		MOMENT(1, 1000, 0.001, 1.3558179483314, 0.1129848290276),
		INERTIA(1, 1e-12, 1e-8, 4.162314256e-7),
		LEN3(1, 1e-9, 1e-6, 1.6387064e-5),
		ANGLE(1, Math.PI / 180);

		/**
		 * The first factor of every type is 1, so spinner position 0 is the base unit and converts
		 * nothing.
		 */
		final double[] factors;

		Type(double... factors) {
			this.factors = factors;
		}
	}

	public static enum Direction {
		INPUT, OUTPUT
	}
}
