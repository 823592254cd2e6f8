// Stand-in for the TwinsMedia framework, which can't be had.
package com.twinsmedia.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog with a title, a message and two buttons, both reporting to one listener.
 */
public class CustomDialog extends AlertDialog {

	private int buttonWidth = 0;

	public CustomDialog(Context context, String title, String message, String[] buttonLabels, DialogType type, DialogInterface.OnClickListener listener) {
		super(context);
		setTitle(title);
		setMessage(message);
		setButton(BUTTON_POSITIVE, buttonLabels[0], listener);
		setButton(BUTTON_NEGATIVE, buttonLabels[1], listener);
	}

	public CustomDialog(Context context, String title, String message, DialogType type, DialogInterface.OnClickListener listener) {
		this(context, title, message, new String[] {context.getString(android.R.string.yes), context.getString(android.R.string.no)}, type, listener);
	}

	public final void setButtonWidth(int width) {
		buttonWidth = width;
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (buttonWidth > 0) {
			getButton(BUTTON_POSITIVE).setWidth(buttonWidth);
			getButton(BUTTON_NEGATIVE).setWidth(buttonWidth);
		}
	}

}
