/*
 * Builds the rows of a list that mixes headings and entries, one view per position. A section item
 * becomes a heading row that cannot be long-clicked. An entry item becomes a row with an icon and
 * HTML-formatted text. Entries that carry a date get a layout that also shows the date.
 */
package com.talveto.EngEquations;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveto.EngEquations.Utils.Utils;
import com.talveto.solidmechanics1plus.R;

import java.util.ArrayList;

public class EntryAdapter extends ArrayAdapter<Item> {

	private Context context;
	private ArrayList<Item> items;
	private LayoutInflater layoutInflator;

	public EntryAdapter(Context context, ArrayList<Item> items) {
		super(context, 0, items);
		this.context = context;
		this.items = items;
		layoutInflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call, so convertView is never reused; it is returned
		// unchanged only when the item at position is null.
		View view = convertView;
		final Item i = items.get(position);
		if (i != null) {
			if (i.isSection()) {
				SectionItem si = (SectionItem) i;
				view = layoutInflator.inflate(R.layout.list_section, null);

				view.setLongClickable(false);

				final TextView sectionViewTitle = (TextView) view.findViewById(R.id.list_item_section_title);
				sectionViewTitle.setText(si.getTitle());

			} else {
				EntryItem ei = (EntryItem) i;
				// Entries with a non-null date use the recent-item layout and show the date
				// formatted by Utils; all others use the plain item layout.
				if (ei.date!=null) {
					view = layoutInflator.inflate(R.layout.list_item_recent, null);
					TextView date = (TextView) view.findViewById(R.id.list_item_date);
					date.setText(Utils.getSimpleDateString(ei.date));
				} else {
					view = layoutInflator.inflate(R.layout.list_item, null);
				}
				final ImageView image = (ImageView) view.findViewById(R.id.list_item_image);
				final TextView text = (TextView) view.findViewById(R.id.list_item_text);

				// Each of the two layouts may lack the image or text view, so each one is set only
				// when it is found.
				if (text != null)
					text.setText(Html.fromHtml(ei.text));
				if (image != null) {
					image.setImageResource(ei.image);
				}
			}
		}
		
		return view;
	}
}
