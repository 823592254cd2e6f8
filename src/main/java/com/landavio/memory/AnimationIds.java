/*
 * Constants to pass where the code expects an animation resource id.
 */
package com.landavio.memory;

/**
 * Animation resource ids.
 */
public final class AnimationIds {

	public static final int fadeOut = 2130968576;
	public static final int shrink = 2130968577;
	public static final int grow = 2130968578;

}
