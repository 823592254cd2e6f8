package com.landavio.memory.options;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import com.landavio.memory.StringIds;

/**
 * Options: sound on or off, kept in the default shared preferences.
 */
public class OptionsActivity extends Activity {

	/** Preference key of the sound setting, on by default. */
	public static final String SOUND = "sound";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		CheckBox sound = new CheckBox(this);
		sound.setText(StringIds.soundLabel);
		sound.setChecked(preferences.getBoolean(SOUND, true));
		// apply updates the in-memory preferences at once, so a game created afterwards sees the
		// choice.
		sound.setOnCheckedChangeListener((box, checked) -> preferences.edit().putBoolean(SOUND, checked).apply());
		setContentView(sound);
	}

}
