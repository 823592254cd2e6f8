package com.landavio.memory;

import android.app.Activity;
import android.util.Log;

/**
 * Handles a selected theme that matches no theme name.
 */
final class InvalidThemeHandler {

	static void handle(Activity activity)
	{
		// This logs the selectedTheme string, then finishes the activity instead of going on.
		Log.e("InvalidThemeHandler", "Unknown theme: " + activity.getString(StringIds.selectedTheme));
		activity.finish();
	}

}
