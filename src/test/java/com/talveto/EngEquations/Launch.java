/*
 * Runs the launcher activity through its lifecycle, then prints its title and every list row in
 * adapter order.
 */
package com.talveto.EngEquations;

import android.text.Html;
import android.widget.ListAdapter;

import com.talveto.EngEquations.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the launcher under Robolectric and prints the rows it lists
 * (mvn test -Dtest=Launch).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		// setup() drives the activity through resume, so the list and its adapter exist before
		// being read.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println(activity.getTitle());
		ListAdapter rows = activity.getListView().getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			Item item = (Item) rows.getItem(i);
			// isSection() picks the cast; entry text goes through Html.fromHtml so markup prints
			// as plain text.
			System.out.println(item.isSection() ? "[" + ((SectionItem) item).getTitle() + "]"
					: "  " + Html.fromHtml(((EntryItem) item).text));
		}
	}
}
