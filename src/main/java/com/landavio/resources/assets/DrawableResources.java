package com.landavio.resources.assets;

/**
 * Drawable resource ids.
 */
public final class DrawableResources {

	/*
	 * Images (drawable)
	 */
	
	public static final int firstDrawable = 2130837522;
	
	/**
	 * Declared after firstDrawable but holds the lower id.
	 */
	public static final int secondDrawable = 2130837521;
	
	/**
	 * The cells' images: level 0 is the back, level n the face of value n.
	 */
	public static final int cellFaces = 2130837504;
	
}
