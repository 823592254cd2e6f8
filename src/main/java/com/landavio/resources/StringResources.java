package com.landavio.resources;

/**
 * String resource ids used by the base activities.
 */
public final class StringResources {

	/** Content type of the ad banner, the tag of its view. */
	public static final int adContentKey = 2131099664;
	
	/** Content type of the web page, the tag of its view. */
	public static final int webContentKey = 2131099665;
	
	public static final int adFreeAppName = 2131099666;
	
	/** Canonical name of the options activity class. */
	public static final int optionsActivityClass = 2131099667;
	
	public static final int webPageUrl = 2131099668;

}
