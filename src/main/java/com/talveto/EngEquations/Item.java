/*
 * Rows report whether they are section headers or selectable entries.
 */
package com.talveto.EngEquations;

/**
 * A row of the equation list: a section title or an entry.
 */
public interface Item {
	public boolean isSection();
}
