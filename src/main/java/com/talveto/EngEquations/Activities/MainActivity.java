/*
 * Builds the launcher list on every resume from the Solid Mechanics pack rows plus a Shapes
 * section holding the perimeter entry. When the DB's last-access map names any of those rows, up
 * to RECENT_MAX of them go first under a Recent header. Tapping an entry row starts
 * EquationActivity with that row's class name.
 */
package com.talveto.EngEquations.Activities;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.talveto.EngEquations.EntryAdapter;
import com.talveto.EngEquations.EntryItem;
import com.talveto.EngEquations.EquationPacks.ShapesI.ShapesI_Perimeter;
import com.talveto.EngEquations.EquationPacks.SolidMechanicsI;
import com.talveto.EngEquations.Item;
import com.talveto.EngEquations.SectionItem;
import com.talveto.EngEquations.Utils.DB;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * The launcher: the equations last opened, then every equation and pack, each opening its screen.
 */
public class MainActivity extends SherlockListActivity {

	private static final int RECENT_MAX = 5;

	ArrayList<Item> items;

	@Override
	protected void onResume() {
		super.onResume();
		ArrayList<Item> equations = new SolidMechanicsI().getListViewList();
		equations.add(new SectionItem("Shapes"));
		equations.add(new EntryItem(ShapesI_Perimeter.name, ShapesI_Perimeter.image,
				ShapesI_Perimeter.class.getName()));

		// The listed equations last opened, newest first, each dated
		ArrayList<Item> recent = new ArrayList<Item>();
		DB db = new DB(this);
		// Recent rows come in the map's iteration order, and a stored class name with no matching
		// row adds nothing.
		for (Map.Entry<String, Date> access : db.getLastAccess().entrySet()) {
			for (Item i : equations) {
				if (recent.size() < RECENT_MAX && !i.isSection()
						&& ((EntryItem) i).className.equals(access.getKey())) {
					// A new EntryItem carries the date, so the row in equations stays undated.
					EntryItem entry = new EntryItem(((EntryItem) i).text, ((EntryItem) i).image,
							access.getKey());
					entry.date = access.getValue();
					recent.add(entry);
				}
			}
		}
		db.close();

		items = new ArrayList<Item>();
		if (!recent.isEmpty()) {
			items.add(new SectionItem("Recent"));
			items.addAll(recent);
		}
		items.addAll(equations);
		setListAdapter(new EntryAdapter(this, items));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// position indexes items, the same list given to the adapter, Recent header included.
		Item item = items.get(position);
		if (!item.isSection()) {
			Intent i = new Intent(this, EquationActivity.class);
			i.putExtra("className", ((EntryItem) item).className);
			startActivity(i);
		}
	}
}
