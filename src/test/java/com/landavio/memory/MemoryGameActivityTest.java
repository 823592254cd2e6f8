/*
 * Plays the game under Robolectric. Cells are tapped and each cell's animation end is called by
 * hand, because no draw pass runs. Games start from the menu's new-game intent, and the sound pool
 * is read through reflection. The tests check the score message, cell states and images, stored
 * stats, the sound option and the wake lock.
 */
package com.landavio.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.os.PowerManager;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.landavio.memory.data.Stat;
import com.landavio.memory.data.StatsHelper;
import com.landavio.memory.options.OptionsActivity;
import com.landavio.resources.ViewResources;
import com.landavio.resources.assets.SoundResources;
import com.landavio.sound.SoundManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class MemoryGameActivityTest {

	private MemoryGameActivity game;

	/** A game started from the menu's new game button, at the given level when not 0. */
	static ActivityController<MemoryGameActivity> start(int level) {
		MainMenuActivity menu = Robolectric.setupActivity(MainMenuActivity.class);
		menu.onNewGameClick(null);
		Intent intent = shadowOf(menu).getNextStartedActivity();
		// Level 0 keeps the intent as the menu built it.
		if (level > 0) {intent.putExtra(MemoryGameActivity.LEVEL, level);}
		return Robolectric.buildActivity(MemoryGameActivity.class, intent);
	}

	private void play(int level) throws Exception {
		game = start(level).setup().get();
		// Clears the sounds played earlier, so the checks see only this game's taps.
		sounds().clearPlayed();
	}

	static ShadowSoundPool sounds() throws Exception {
		// Reads the private soundPool of the instance that SoundManager.getInstance returns.
		Field pool = SoundManager.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		return shadowOf((SoundPool) pool.get(SoundManager.getInstance(null, null, 0)));
	}

	private CellImageView cell(int index) {
		// The child index equals the position the cell was dealt to.
		return (CellImageView) ((ViewGroup) game.findViewById(ViewResources.gameGrid)).getChildAt(index);
	}

	private int cells() {
		return ((ViewGroup) game.findViewById(ViewResources.gameGrid)).getChildCount();
	}

	/** A face-down cell whose value is (or, when same is false, is not) the given cell's. */
	private CellImageView find(CellImageView cell, boolean same) {
		for (int i = 0; i < cells(); i++) {
			CellImageView other = cell(i);
			// Skips the cell itself and disabled cells. A null cell matches any face-down cell, so
			// find(null, false) returns the first enabled one. It returns null when none is found.
			if (other != cell && other.isEnabled() && (cell == null || (other.getState().value == cell.getState().value) == same)) {return other;}
		}
		return null;
	}

	/** Taps a cell and ends its scale down and scale up as Android's draw pass would. */
	private void turn(CellImageView cell) {
		cell.performClick();
		// The first end is SCALE_DOWN, which shows the face and scales up again.
		cell.onAnimationEnd();
		// The second end is SCALE_UP, which compares when this cell is the second one open.
		cell.onAnimationEnd();
	}

	private void findPair(CellImageView first) {
		CellImageView second = find(first, true);
		turn(first);
		turn(second);
	}

	private String message() {
		return ((TextView) game.findViewById(ViewResources.gameMessage)).getText().toString();
	}

	@Test
	public void playsAPairFromTheMenu() throws Exception {
		play(0);
		// Level 1 deals 2 * 1 + 2 = 4 pairs.
		assertEquals(8, cells());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		CellImageView first = cell(0);
		turn(first);
		// The image level is the cell's value once it is face up.
		assertEquals(first.getState().value, first.getDrawable().getLevel());
		assertTrue(sounds().wasResourcePlayed(SoundResources.flip));
		CellImageView second = find(first, true);
		turn(second);
		assertTrue(sounds().wasResourcePlayed(SoundResources.pair));
		assertEquals("Pair! Score: 10", message());
		// Matched cells stay disabled.
		assertFalse(first.isEnabled() || second.isEnabled());
	}

	@Test
	public void wrongPairTurnsBackWithoutNegativeScore() throws Exception {
		play(0);
		CellImageView first = cell(0), second = find(first, false);
		turn(first);
		turn(second);
		CellImageView third = find(first, true);
		// Two cells are open, so this tap is ignored and the cell stays enabled.
		third.performClick();
		assertTrue(third.isEnabled());
		assertTrue(sounds().wasResourcePlayed(SoundResources.wrongPair));
		// Each cell ends WRONG_PAIR and then WRONG_PAIR2. open clears only at the second cell's
		// WRONG_PAIR2.
		for (CellImageView cell : new CellImageView[] {first, second, first, second}) {cell.onAnimationEnd();}
		assertEquals(0, first.getDrawable().getLevel());
		assertTrue(first.isEnabled() && second.isEnabled());
		findPair(first);
		// The wrong pair took the score from 0 to max(0, -1) = 0, and this pair adds 10.
		assertEquals("Pair! Score: 10", message());
	}

	@Test
	public void clearedLevelSavesStatsAndDealsTheNext() throws Exception {
		for (int level = 2; level <= 3; level++) {
			play(level);
			// Each findPair matches, so the level is cleared with no wrong pairs.
			for (int pair = 0; pair < 2 * level + 2; pair++) {findPair(find(null, false));}
			StatsHelper stats = new StatsHelper(game);
			assertEquals(level + 1, stats.getValue(Stat.HIGHEST_LEVEL));
			// At 10 points a pair, level 2 gives 6 * 10 = 60 = 20 * 2 + 20.
			assertEquals(20 * level + 20, stats.getValue(Stat.HIGH_SCORE));
			assertEquals(level == 3, game.isFinishing());
			// Level 2 deals level 3, which has 8 pairs. Level 3 finishes without dealing, so its
			// 16 cells stay in the grid.
			assertEquals(16, cells());
		}
	}

	@Test
	public void soundTurnedOffInOptionsSilencesTheGame() throws Exception {
		MainMenuActivity menu = Robolectric.setupActivity(MainMenuActivity.class);
		menu.onOptionsClick(null);
		OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		// The checkbox is the whole content view.
		CheckBox sound = (CheckBox) ((ViewGroup) options.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(sound.isChecked());
		// The click unchecks it and stores false, which the game reads in onCreate.
		sound.performClick();
		play(0);
		cell(0).performClick();
		assertFalse(sounds().wasResourcePlayed(SoundResources.flip));
	}

	@Test
	public void pauseLeavesNoWakeLockHeld() {
		// Only created, so the lock built here can be checked before resume.
		ActivityController<MemoryGameActivity> controller = start(0).create();
		PowerManager.WakeLock built = ShadowPowerManager.getLatestWakeLock();
		controller.start().resume();
		// Either lock counts, whichever one the holder is using.
		assertTrue(built.isHeld() || ShadowPowerManager.getLatestWakeLock().isHeld());
		controller.pause();
		assertFalse(built.isHeld() || ShadowPowerManager.getLatestWakeLock().isHeld());
	}
}
