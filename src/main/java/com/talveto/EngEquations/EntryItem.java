/*
 * One clickable row: text, image and className are fixed when it is built, date stays null until
 * set, and isSection returning false separates it from header rows.
 */
package com.talveto.EngEquations;

import java.util.Date;

/**
 * An equation row: its HTML name, icon and class name, and the date it was last opened for a
 * recent row.
 */
public class EntryItem implements Item {

	public final String text;
	public final int image;
	public final String className;
	public Date date;

	public EntryItem(String text, int image, String className) {
		this.text = text;
		this.image = image;
		this.className = className;
	}

	public boolean isSection() {
		return false;
	}
}
