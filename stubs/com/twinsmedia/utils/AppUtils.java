// Stand-in for the TwinsMedia framework, which can't be had.
package com.twinsmedia.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;

public final class AppUtils {

	/**
	 * The resource ids an array resource holds.
	 */
	public static Integer[] getIntegerArray(Context context, int arrayId) {
		TypedArray array = context.getResources().obtainTypedArray(arrayId);
		Integer[] ids = new Integer[array.length()];
		for (int i = 0; i < ids.length; i++) {ids[i] = array.getResourceId(i, 0);}
		array.recycle();
		return ids;
	}

	public static void showMessageDialog(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}

}
