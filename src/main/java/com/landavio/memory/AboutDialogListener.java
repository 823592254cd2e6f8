package com.landavio.memory;

import android.app.Activity;
import android.content.DialogInterface;

import com.twinsmedia.activities.TwinsMediaActivity;

/**
 * The about dialog's first button shows more games; either button closes the dialog.
 */
final class AboutDialogListener implements DialogInterface.OnClickListener {

	private Activity activity;
	
	AboutDialogListener(Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The negative button needs no action here, because an AlertDialog dismisses itself after
		// any button.
		if(which == DialogInterface.BUTTON_POSITIVE){TwinsMediaActivity.showMoreGames(activity);}
	}

}
