package com.landavio.memory;

/**
 * Style resource ids of the two themes.
 */
public final class StyleIds {

	/**
	 * These must equal the built style ids. The first and second styles pair with the two theme
	 * names.
	 */
	public static final int firstLayoutStyle = 2131623938;
	public static final int firstButtonStyle = 2131623939;
	public static final int secondLayoutStyle = 2131623940;
	public static final int secondButtonStyle = 2131623941;

}
