package com.landavio.memory;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Yes on the exit dialog finishes the activity; either button closes the dialog.
 */
final class ExitDialogListener implements DialogInterface.OnClickListener {

	private Activity activity;
	
	ExitDialogListener(Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button finishes the activity. The negative one leaves it running, as
		// backAsksBeforeExiting checks.
		if(which == DialogInterface.BUTTON_POSITIVE){activity.finish();}
	}

}
