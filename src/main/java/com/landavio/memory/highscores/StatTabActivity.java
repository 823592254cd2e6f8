package com.landavio.memory.highscores;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.landavio.memory.data.Stat;
import com.landavio.memory.data.StatsHelper;

/**
 * A high scores tab: the stored value of the Stat at its tab number.
 */
public class StatTabActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The tab number is the Stat ordinal: 0 is HIGHEST_LEVEL and 1 is HIGH_SCORE. A missing
		// extra shows 0, and a larger number throws.
		Stat stat = Stat.values()[getIntent().getIntExtra("TAB_NUMBER", 0)];
		StatsHelper statsHelper = new StatsHelper(this);
		TextView value = new TextView(this);
		value.setText(String.valueOf(statsHelper.getValue(stat)));
		// The database is closed after its one read, and the text already holds the value.
		statsHelper.close();
		setContentView(value);
	}

}
