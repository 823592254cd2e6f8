// Stand-in for the TwinsMedia framework, which can't be had.
package com.twinsmedia.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.twinsmedia.activities.components.ActivityComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An activity themed by a map of styles, showing the layout named after its class, with components
 * that follow its lifecycle.
 */
public abstract class TwinsMediaActivity extends BaseActivity {

	private final List<ActivityComponent> components = new ArrayList<>();

	protected final void setUpActivity(Bundle savedInstanceState, Map styles) {
		for (Object style : styles.values()) {
			getTheme().applyStyle((Integer) style, true);
		}
		super.onCreate(savedInstanceState);
		setContentView(layoutId(getClass().getSimpleName().replaceAll("(.)([A-Z])", "$1_$2").toLowerCase()));
		setUpContent();
		loadContent();
	}

	public final void addComponent(ActivityComponent component) {
		components.add(component);
	}

	@Override
	protected void onPause() {
		super.onPause();
		for (ActivityComponent component : components) {component.pause();}
	}

	@Override
	protected void onResume() {
		super.onResume();
		for (ActivityComponent component : components) {component.resume();}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		for (ActivityComponent component : components) {component.destroy();}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		for (ActivityComponent component : components) {component.configurationChanged();}
	}

	public static void launch(Context context, Class activityClass) {
		context.startActivity(new Intent(context, activityClass));
	}

	public static void share(Context context) {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
		context.startActivity(Intent.createChooser(send, null));
	}

	public static String[] getStringArray(Context context, int arrayId) {
		return context.getResources().getStringArray(arrayId);
	}

	public static void showMoreGames(Context context) {
		view(context, "market://search?q=pub:TwinsMedia");
	}

	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	public final void showRatingDialog() {
		new AlertDialog.Builder(this).setMessage("Rate this game?")
				.setPositiveButton(android.R.string.yes, (dialog, which) -> view(this, "market://details?id=" + getPackageName()))
				.setNegativeButton(android.R.string.no, null).show();
	}

	private static void view(Context context, String uri) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}

}
