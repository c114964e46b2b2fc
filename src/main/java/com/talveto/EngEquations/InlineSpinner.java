/*
 * Maps each pick-list type to the Android string-array resource that holds its choices. The result
 * is a resource id for a spinner's entries. A null type throws a NullPointerException from the
 * enum switch.
 */
package com.talveto.EngEquations;

import com.talveto.solidmechanics1plus.R;

public class InlineSpinner {

	public static int getResourceForSpinnerType(Type spinnerType) {
		// The result stays 0 only when no case matches. All thirteen Type constants have a case
		// today, so that happens only if a constant is added without a matching case.
		int ret = 0;
		switch (spinnerType) {
		case CROSS_SECTION_TYPE:
			ret = R.array.cross_section_type;
			break;
		case AXIS:
			ret = R.array.axis;
			break;
		case LOADING_TYPE_ABT:
			ret = R.array.loading_type_abt;
			break;
		case LOADING_TYPE_AB:
			ret = R.array.loading_type_ab;
			break;
		case LOADING_TYPE_BT:
			ret = R.array.loading_type_bt;
			break;
		case LOCATION_OF_INTEREST:
			ret = R.array.location_of_interest;
			break;
		case PART_OF_INTEREST_SS:
			ret = R.array.part_of_interest_ss;
			break;
		case PART_OF_INTEREST_SC:
			ret = R.array.part_of_interest_sc;
			break;
		case PART_OF_INTEREST_SP:
			ret = R.array.part_of_interest_sp;
			break;
		case PART_OF_INTEREST_CC:
			ret = R.array.part_of_interest_cc;
			break;
		case PART_OF_INTEREST_CT:
			ret = R.array.part_of_interest_ct;
			break;
		case PART_OF_INTEREST_CP:
			ret = R.array.part_of_interest_cp;
			break;
		case LOADING_TYPE_AT:
			ret = R.array.loading_type_at;
			break;
		}
		return ret;
	}

	/**
	 * Each constant needs its own case in getResourceForSpinnerType, or that method returns 0 for
	 * it.
	 */
	public static enum Type {
		CROSS_SECTION_TYPE, AXIS, LOADING_TYPE_ABT, LOADING_TYPE_AB, LOADING_TYPE_BT, LOCATION_OF_INTEREST, PART_OF_INTEREST_SS, PART_OF_INTEREST_SC, PART_OF_INTEREST_SP, PART_OF_INTEREST_CC, PART_OF_INTEREST_CT, PART_OF_INTEREST_CP, LOADING_TYPE_AT
	}
}
