package com.landavio.resources.assets;

/**
 * Theme resource ids.
 */
public final class ThemeResources {

	/*
	 * Themes
	 */
	
	/** The id of the first theme. */
	public static final int firstTheme = 2131623937;
	
	/** The id of the second theme. */
	public static final int secondTheme = 2131623936;

}
