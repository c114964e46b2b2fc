/*
 * Formats dates as abbreviated month, day and year in the default locale.
 */
package com.talveto.EngEquations.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

	public static String getSimpleDateString(Date date) {
		return new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(date);
	}
}
