/*
 * Rounds doubles to SIGNIFICANT_FIGURES significant figures through BigDecimal, half-up by
 * default: 3.14159265 becomes 3.1416 and 123456 becomes 123460.
 */
package com.talveto.EngEquations;

import java.math.BigDecimal;
import java.math.MathContext;

public class Calculate {

	public static class rounding {

		public static final int SIGNIFICANT_FIGURES = 5;

		/**
		 * Rounds to SIGNIFICANT_FIGURES significant figures. NaN and infinite values throw
		 * NumberFormatException.
		 */
		public static double sigfig(double value) {
			return new BigDecimal(value).round(new MathContext(SIGNIFICANT_FIGURES)).doubleValue();
		}
	}
}
