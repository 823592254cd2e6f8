package com.landavio.resources;

/**
 * Ids of layouts declared on the program.
 */
public final class LayoutResources {

	/*
	 * Tab Screen
	 */
	
	/** Layout containing the Tab Screen view. */
	public static final int tabLayout = 2130903074;

}
