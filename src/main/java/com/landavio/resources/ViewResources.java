package com.landavio.resources;

/**
 * Ids of views declared in the layouts.
 */
public final class ViewResources {

	/**
	 * These must equal the ids the layouts declare, or findViewById returns null.
	 */
	public static final int webView = 2131165184;
	
	/** The grid holding the cells of the game. */
	public static final int gameGrid = 2131165185;
	
	/** The game's message text. */
	public static final int gameMessage = 2131165186;

}
