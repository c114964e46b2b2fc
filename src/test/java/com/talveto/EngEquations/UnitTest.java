/*
 * Runs under Robolectric so string-array resources load, letting unit data be checked against them
 * alongside sigfig rounding.
 */
package com.talveto.EngEquations;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnitTest {

	@Test
	public void everyUnitListHasAFactorForEachUnit() {
		for (Unit.Type type : Unit.Type.values()) {
			String[] units = RuntimeEnvironment.getApplication().getResources()
					.getStringArray(Unit.getResourceForUnitType(type));
			// Each name in a type's string array needs a matching factor; the type name labels any
			// failure.
			assertEquals(type.name(), units.length, type.factors.length);
			// The first unit must have factor exactly 1, with zero tolerance.
			assertEquals(type.name(), 1.0, type.factors[0], 0);
		}
	}

	@Test
	public void sigfigKeepsFiveSignificantFigures() {
		// 123456 keeps five figures as 123460; the negative case keeps its sign and exponent.
		assertEquals(123460.0, Calculate.rounding.sigfig(123456.0), 0);
		assertEquals(-1.6667e-4, Calculate.rounding.sigfig(-1.666666e-4), 0);
		assertEquals(20.0, Calculate.rounding.sigfig(20.0), 0);
	}
}
