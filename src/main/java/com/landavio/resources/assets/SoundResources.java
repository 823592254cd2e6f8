/*
 * The game hands these three to its SoundController when it starts.
 */
package com.landavio.resources.assets;

/**
 * Sound (raw) resource ids.
 */
public final class SoundResources {

	public static final int flip = 2131230720;
	public static final int pair = 2131230721;
	public static final int wrongPair = 2131230722;

}
