package com.landavio.memory;

/**
 * String resource ids of the memory game.
 */
public final class StringIds {

	/**
	 * These must equal the built string ids. pairMessage is a format string that takes the score.
	 */
	public static final int appName = 2131099648;
	public static final int aboutTitle = 2131099649;
	public static final int aboutMessageFormat = 2131099650;
	public static final int aboutPositiveLabel = 2131099651;
	public static final int aboutNegativeLabel = 2131099653;
	public static final int exitTitle = 2131099654;
	public static final int exitMessageFormat = 2131099655;
	public static final int firstThemeName = 2131099656;
	public static final int secondThemeName = 2131099657;
	/**
	 * This is compared with the theme names. No match goes to InvalidThemeHandler.
	 */
	public static final int selectedTheme = 2131099658;
	public static final int layoutStyleKey = 2131099659;
	public static final int buttonStyleKey = 2131099660;
	
	/** Shown in the game when a pair is found, with the score. */
	public static final int pairMessage = 2131099661;
	public static final int soundLabel = 2131099662;
	public static final int startFromLevel = 2131099663;

}
