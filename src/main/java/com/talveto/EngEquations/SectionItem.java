/*
 * A header row in the equation list that holds only its title.
 */
package com.talveto.EngEquations;

public class SectionItem implements Item {

	private final String title;

	public SectionItem(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public boolean isSection() {
		return true;
	}
}
