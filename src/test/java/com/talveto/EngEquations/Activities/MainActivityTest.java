/*
 * Robolectric tests of the main equation list. They check its rows, what a row shows, opening an
 * equation from a tap, and the Recent section built from the equations opened most recently.
 * Opening screens through Screens records each visit, which the list picks up when the activity
 * resumes.
 */
package com.talveto.EngEquations.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talveto.EngEquations.EntryItem;
import com.talveto.EngEquations.EquationPacks.ShapesI.ShapesI_Area;
import com.talveto.EngEquations.EquationPacks.ShapesI.ShapesI_Perimeter;
import com.talveto.EngEquations.EquationPacks.SolidMechanicsI;
import com.talveto.EngEquations.SectionItem;
import com.talveto.EngEquations.Utils.Utils;
import com.talveto.solidmechanics1plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listsTheEquationsAndOpensTheTappedOne() {
		MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = launcher.getListView();
		ListAdapter rows = list.getAdapter();
		// 16 rows in all, with a section header first and ShapesI_Perimeter last at position 15.
		assertEquals(16, rows.getCount());
		assertEquals(SolidMechanicsI.name, ((SectionItem) rows.getItem(0)).getTitle());
		assertEquals(ShapesI_Perimeter.class.getName(), ((EntryItem) rows.getItem(15)).className);
		View row = rows.getView(1, null, list);
		assertEquals("Axial Stress", ((TextView) row.findViewById(R.id.list_item_text)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.list_item_image)).getDrawable());
		// Rows outside Recent have no date view.
		assertNull(row.findViewById(R.id.list_item_date));

		// Clicking row 15 must start EquationActivity with an intent that opens the Perimeter
		// equation.
		shadowOf(list).performItemClick(15);
		Intent started = shadowOf(launcher).getNextStartedActivity();
		assertEquals(EquationActivity.class.getName(), started.getComponent().getClassName());
		EquationActivity screen = Screens.open(started);
		assertEquals("Perimeter", screen.getSupportActionBar().getTitle());
	}

	@Test
	public void recentListsTheLastFiveListedEquationsOpenedNewestFirst() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(16, controller.get().getListView().getAdapter().getCount());
		// Rows 1 to 6 are opened oldest first, then ShapesI_Area, which is not a list entry.
		for (int i = 1; i <= 6; i++)
			Screens.open(classOfRow(i));
		Screens.open(ShapesI_Area.class); // a sub-equation, not listed
		// Pausing and resuming rebuilds the list from the stored access times.
		controller.pause().resume();

		ListView list = controller.get().getListView();
		ListAdapter rows = list.getAdapter();
		// 22 rows: the 16 plus a Recent header and five entries. Recent shows rows 6, 5, 4, 3 and
		// 2, newest first, so row 1, the oldest, drops out, and ShapesI_Area is left out though it
		// was opened last.
		assertEquals(22, rows.getCount());
		assertEquals("Recent", ((SectionItem) rows.getItem(0)).getTitle());
		for (int i = 1; i <= 5; i++)
			assertEquals(classOfRow(7 - i).getName(), ((EntryItem) rows.getItem(i)).className);
		View row = rows.getView(1, null, list);
		// Recent rows show the date they were last opened, formatted by Utils, which here is
		// today.
		assertEquals(Utils.getSimpleDateString(new Date()),
				((TextView) row.findViewById(R.id.list_item_date)).getText().toString());
		assertEquals(SolidMechanicsI.name, ((SectionItem) rows.getItem(6)).getTitle());
	}

	private static Class<?> classOfRow(int row) {
		try {
			// Read from a fresh SolidMechanicsI list; a class that cannot be found becomes an
			// AssertionError, so the test fails without a checked exception.
			return Class.forName(((EntryItem) new SolidMechanicsI().getListViewList().get(row)).className);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
}
