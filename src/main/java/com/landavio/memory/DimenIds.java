package com.landavio.memory;

/**
 * Dimension resource ids.
 */
public final class DimenIds {

	/**
	 * This must equal the built dimension id, or the lookup fails or reads another value.
	 */
	public static final int aboutButtonWidth = 2131034112;

}
