package com.landavio.memory.highscores;

import com.landavio.activities.LandaVioTabActivity;

/**
 * The high scores screen: one tab a Stat.
 */
public class HighScoresActivity extends LandaVioTabActivity {
}
