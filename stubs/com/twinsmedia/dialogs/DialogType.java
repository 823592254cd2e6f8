// Stand-in for the TwinsMedia framework, which can't be had.
package com.twinsmedia.dialogs;

public enum DialogType {
	/** Yes and no buttons. */
	YES_NO,
	/** Two buttons with the given labels. */
	MENU2
}
