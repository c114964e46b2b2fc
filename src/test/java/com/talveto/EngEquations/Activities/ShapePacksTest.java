/*
 * Robolectric tests for the shape packs. They check each shape's formula on sample sizes, and
 * sub-equations opened from an input row whose result and unit flow back into the parent screen.
 * openSubEquation starts the sub screen as the row's button would, and accept feeds its result
 * back to the parent by hand. Expected strings are the formatted values the output fields show.
 */
package com.talveto.EngEquations.Activities;

import static com.talveto.EngEquations.Activities.Screens.input;
import static com.talveto.EngEquations.Activities.Screens.open;
import static com.talveto.EngEquations.Activities.Screens.output;
import static com.talveto.EngEquations.Activities.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.talveto.EngEquations.EquationPacks.ShapesI.ShapesI_Area;
import com.talveto.EngEquations.EquationPacks.ShapesI.ShapesI_Perimeter;
import com.talveto.EngEquations.EquationPacks.ShapesII.ShapesII_AreaMomentOfInertia;
import com.talveto.EngEquations.EquationPacks.ShapesII.ShapesII_PolarMomentOfInertia;
import com.talveto.EngEquations.EquationPacks.ShapesII.ShapesII_TorsionKFactor;
import com.talveto.EngEquations.EquationPacks.ShapesII.ShapesII_TorsionQFactor;
import com.talveto.EngEquations.EquationPacks.SolidMechanicsI.SolidMechanicsI_AxialStress;
import com.talveto.EngEquations.EquationPacks.SolidMechanicsI.SolidMechanicsI_BendingStress;
import com.talveto.EngEquations.EquationPacks.SolidMechanicsI.SolidMechanicsI_TorsionalAngularDeflection;
import com.talveto.EngEquations.EquationPacks.SolidMechanicsI.SolidMechanicsI_TorsionalAngularDeflectionNonCirc;
import com.talveto.EngEquations.EquationPacks.SolidMechanicsI.SolidMechanicsI_TorsionalShearStress;
import com.talveto.EngEquations.EquationPacks.SolidMechanicsI.SolidMechanicsI_TorsionalShearStressNonCirc;
import com.talveto.solidmechanics1plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShapePacksTest {

	/** Opens the sub-equation of an input row from its button, as a person would. */
	private static EquationActivity openSubEquation(EquationActivity parent, int row, Class<?> pack) {
		((Button) parent.ll.getChildAt(row).findViewById(R.id.sub_button)).performClick();
		// The button click must have started an activity for result whose className names the
		// expected pack; that intent is then opened as a real screen.
		Intent intent = shadowOf(parent).getNextStartedActivityForResult().intent;
		assertEquals(pack.getName(), intent.getStringExtra("className"));
		return open(intent);
	}

	private static void accept(EquationActivity parent, EquationActivity sub) {
		// The return button sets a result and finishes. The two screens are built separately, so
		// receiveResult passes the sub screen's result code and intent to the parent.
		sub.returnButton.performClick();
		assertTrue(sub.isFinishing());
		ShadowActivity shadow = shadowOf(sub);
		shadowOf(parent).receiveResult(sub.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
		Screens.idle();
	}

	@Test
	public void areaSubEquationHandsItsResultAndUnitBack() {
		EquationActivity parent = open(SolidMechanicsI_AxialStress.class);
		type(parent, "500");
		EquationActivity area = openSubEquation(parent, 1, ShapesI_Area.class);
		assertEquals("Sub-Eqn - Area", area.getSupportActionBar().getTitle());
		assertEquals("Accept", area.returnButton.getText().toString());
		// The rectangle gives 4 × 3 = 12 in base units; output position 2 has factor 1e-4, so it
		// shows 12 / 1e-4 = 120000.
		area.equationSpinner.setSelection(2); // Rectangle
		Screens.idle();
		type(area, "4", "3");
		assertEquals("12.0", output(area, 0));
		area.outz.get(0).unitField.setSelection(2); // cm²
		Screens.idle();
		assertEquals("120000.0", output(area, 0));

		// The parent row takes both the shown value and the unit position, so the area is 120000 ×
		// 1e-4 = 12 and the stress is 500 / 12 ≈ 41.667.
		accept(parent, area);
		assertEquals("120000.0", input(parent, 1).textField.getText().toString());
		assertEquals(2, input(parent, 1).unitField.getSelectedItemPosition());
		assertEquals("41.667", output(parent, 0));
	}

	@Test
	public void shapesIISubEquationsFillTheirInputs() {
		// Each case lists the parent equation, its input row, the sub pack, the shape's spinner
		// position, the sizes and the expected value; for example a square of side 2 in the Q pack
		// gives 0.208 × 8 = 1.664.
		Object[][] cases = {
				{ SolidMechanicsI_BendingStress.class, 2, ShapesII_AreaMomentOfInertia.class, 2, new String[] { "2", "6" }, "36.0" },
				{ SolidMechanicsI_TorsionalShearStress.class, 2, ShapesII_PolarMomentOfInertia.class, 1, new String[] { "4", "2" }, "23.562" },
				{ SolidMechanicsI_TorsionalAngularDeflection.class, 2, ShapesII_PolarMomentOfInertia.class, 0, new String[] { "2" }, "1.5708" },
				{ SolidMechanicsI_TorsionalAngularDeflectionNonCirc.class, 2, ShapesII_TorsionKFactor.class, 0, new String[] { "2" }, "2.2496" },
				{ SolidMechanicsI_TorsionalShearStressNonCirc.class, 1, ShapesII_TorsionQFactor.class, 0, new String[] { "2" }, "1.664" } };
		for (Object[] c : cases) {
			EquationActivity parent = open((Class<?>) c[0]);
			int row = (Integer) c[1];
			EquationActivity sub = openSubEquation(parent, row, (Class<?>) c[2]);
			// The sub screen's title may split into a subtitle, so both are joined before the
			// prefix check.
			String title = sub.getSupportActionBar().getTitle() + " " + sub.getSupportActionBar().getSubtitle();
			assertTrue(title, title.startsWith("Sub-Eqn - "));
			sub.equationSpinner.setSelection((Integer) c[3]);
			Screens.idle();
			type(sub, (String[]) c[4]);
			assertEquals(c[5], output(sub, 0));
			accept(parent, sub);
			assertEquals(c[5], input(parent, row).textField.getText().toString());
			// The sub result's unit type must match the parent row's, since the unit position is
			// handed back with the value.
			assertEquals(parent.equation.inputs.get(row).unitType, sub.outz.get(0).unitType);
		}
	}

	@Test
	public void everyShapeOfEveryPackComputes() {
		// Each pack's rows follow its spinner order, and check fails if a pack gains or loses a
		// shape.
		check(ShapesI_Perimeter.class, new String[][] {
			{ "3", "12.0" },
			{ "5", "3", "32.0" },
			{ "4", "3", "14.0" },
			{ "10", "6", "8", "4", "56.0" },
			{ "2", "6.2832" },
			{ "4", "2", "18.85" },
			{ "10", "20", "1", "2", "78.0" },
			{ "2", "2", "4.0" },
			{ "4", "2", "2", "8.0" },
			{ "1", "3", "13.365" },
			{ "3", "4", "5", "12.0" },
			{ "6", "4", "3", "3", "16.0" },
			{ "5", "3", "16.0" },
			{ "2", "10.0" },
			{ "2", "12.0" },
			{ "2", "14.0" },
			{ "2", "16.0" },
			{ "2", "18.0" },
			{ "2", "20.0" },
		});
		check(ShapesI_Area.class, new String[][] {
			{ "3", "9.0" },
			{ "5", "3", "16.0" },
			{ "4", "3", "12.0" },
			{ "10", "6", "8", "4", "28.0" },
			{ "2", "3.1416" },
			{ "4", "2", "9.4248" },
			{ "10", "20", "1", "2", "56.0" },
			{ "2", "2", "1.0" },
			{ "4", "2", "2", "3.0" },
			{ "1", "3", "9.4248" },
			{ "3", "4", "5", "6.0" },
			{ "6", "4", "3", "15.0" },
			{ "5", "3", "15.0" },
			{ "2", "6.8819" },
			{ "2", "10.392" },
			{ "2", "14.536" },
			{ "2", "19.314" },
			{ "2", "24.727" },
			{ "2", "30.777" },
		});
		check(ShapesII_AreaMomentOfInertia.class, new String[][] {
			{ "2", "1.3333" },
			{ "4", "2", "20.0" },
			{ "2", "6", "36.0" },
			{ "4", "6", "2", "4", "61.333" },
			{ "2", "0.7854" },
			{ "4", "2", "11.781" },
			{ "10", "20", "1", "2", "3594.7" },
			{ "1", "2", "1.5708" },
			{ "3", "6", "18.0" },
		});
		check(ShapesII_PolarMomentOfInertia.class, new String[][] {
			{ "2", "1.5708" },
			{ "4", "2", "23.562" },
		});
		check(ShapesII_TorsionKFactor.class, new String[][] {
			{ "2", "2.2496" },
			{ "4", "2", "7.3242" },
			{ "1", "2", "5.0265" },
			{ "2", "0.34641" },
		});
		// Square 0.208 × 8 = 1.664, rectangle 16 / 3.9 ≈ 4.1026, ellipse π × 2 × 1 / 2 ≈ 3.1416,
		// triangle 8 / 20 = 0.4.
		check(ShapesII_TorsionQFactor.class, new String[][] {
			{ "2", "1.664" },
			{ "4", "2", "4.1026" },
			{ "1", "2", "3.1416" },
			{ "2", "0.4" },
		});
	}

	/** Row i holds the sizes of shape i in the spinner, then its result. */
	private static void check(Class<?> pack, String[][] shapes) {
		EquationActivity activity = open(pack);
		// The spinner count must equal the number of rows, so every shape is covered.
		assertEquals(shapes.length, activity.equationSpinner.getCount());
		for (int i = 0; i < shapes.length; i++) {
			activity.equationSpinner.setSelection(i);
			Screens.idle();
			// All but the last entry are sizes, and their count must equal the shape's inputs
			// before they are typed.
			String[] sizes = Arrays.copyOf(shapes[i], shapes[i].length - 1);
			assertEquals(sizes.length, activity.equation.inputs.size());
			type(activity, sizes);
			// The message names the pack and the shape so a failure points to its row.
			assertEquals(pack.getSimpleName() + " " + activity.equationSpinner.getSelectedItem(),
					shapes[i][sizes.length], output(activity, 0));
		}
	}
}
