package com.landavio.util;

/**
 * String resource ids used by the StringFormatter.
 */
public final class FormatStringIds {

	/**
	 * String resource holding the format pattern.
	 */
	public static final int formatPattern = 2131099652;
	
}
