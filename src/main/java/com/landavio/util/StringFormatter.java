package com.landavio.util;

import android.content.Context;

/**
 * This class encapsulates String formatting.
 */
public final class StringFormatter {

	/**
	 * Formats the given argument with the pattern stored in a string resource.
	 */
	public static String formatString(Context context, String argument) {
		
		// The pattern must contain exactly one %s-style placeholder for the single argument; extra
		// placeholders make String.format throw.
		String pattern = context.getString(FormatStringIds.formatPattern);
		
		return String.format(pattern, argument);
	}
	
}
