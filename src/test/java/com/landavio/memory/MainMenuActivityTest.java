/*
 * Exercises the main menu under Robolectric. Buttons are found by their text in the shown
 * activity's window, dialogs come from ShadowDialog, and started activities are taken from the
 * shadow's queue. Stats are seeded through StatsHelper. Custom tab shadows let the high scores
 * screen build its tab activities.
 */
package com.landavio.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.landavio.memory.data.Stat;
import com.landavio.memory.data.StatsHelper;
import com.landavio.memory.highscores.HighScoresActivity;
import com.landavio.memory.options.OptionsActivity;
import com.landavio.resources.assets.DrawableResources;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

	private MainMenuActivity menu;

	/** The screen whose buttons the test clicks. */
	private Activity shown;

	private Button button(String text) {
		ArrayList<View> found = new ArrayList<>();
		// Matching is a case-insensitive contains on the text. The first match is returned, and
		// get(0) throws when nothing matches.
		shown.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return (Button) found.get(0);
	}

	static void click(Dialog dialog, int which) {
		((AlertDialog) dialog).getButton(which).performClick();
		// Idling runs that posted work before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String nextStartedUri() {
		// getNextStartedActivity removes the intent from the queue, so each call reads a new one.
		return shadowOf(menu).getNextStartedActivity().getDataString();
	}

	@Before
	public void start() {
		shown = menu = Robolectric.setupActivity(MainMenuActivity.class);
	}

	@Test
	public void startsThemedWithItsMenuAndBanner() {
		Button newGame = button("New game");
		// The background proves the first theme was applied.
		assertEquals(DrawableResources.firstDrawable, shadowOf(newGame.getBackground()).getCreatedFromResId());
		assertEquals("Ad", ((TextView) menu.getWindow().getDecorView().findViewWithTag("ad")).getText().toString());
		button("Start from level").performClick();
		// "Start from level" opens the level picker.
		assertTrue(ShadowDialog.getLatestDialog() instanceof LevelPickerDialog);
	}

	@Test
	public void aboutShowsNameAndVersion() {
		button("About").performClick();
		assertEquals("Memory, version 1.0", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
	}

	@Test
	public void aboutListenerOpensMoreGamesWithItsFirstButton() {
		// Any dialog will do, since the listener ignores its dialog argument.
		AlertDialog dialog = new AlertDialog.Builder(menu).show();
		new AboutDialogListener(menu).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://search?q=pub:TwinsMedia", nextStartedUri());
		new AboutDialogListener(menu).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
		// The earlier intent was already taken, so null means the negative button started nothing.
		assertEquals(null, shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void backAsksBeforeExiting() {
		// Back opens the exit dialog instead of finishing at once.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Leave Memory?", shadowOf(exit).getMessage().toString());
		click(exit, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(menu.isFinishing());
		// The negative click dismissed the dialog, so it is shown again before the positive one.
		exit.show();
		click(exit, DialogInterface.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void getAdFreeShowsTheAdFreeApp() {
		button("Get ad free").performClick();
		assertEquals("Get Memory Ad Free, without ads, from the store.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreGamesAndRatingOpenTheStore() {
		button("More games").performClick();
		// peek leaves the intent queued for nextStartedUri to read.
		assertEquals(Intent.ACTION_VIEW, shadowOf(menu).peekNextStartedActivity().getAction());
		assertEquals("market://search?q=pub:TwinsMedia", nextStartedUri());
		button("Rate game").performClick();
		// Rating asks for confirmation before opening the store page.
		click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.landavio.memory", nextStartedUri());
	}

	@Test
	public void levelPickerStartsTheGameAtThePickedLevel() {
		// Stores 2, so the picker offers levels 1 and 2.
		new StatsHelper(menu).keepHigher(Stat.HIGHEST_LEVEL, 2);
		menu.onStartFromLevelClick(null);
		LevelPickerDialog picker = (LevelPickerDialog) ShadowDialog.getLatestDialog();
		// Index 0 holds level 1.
		picker.levels.setSelection(0);
		((ViewGroup) picker.levels.getParent()).getChildAt(1).performClick();
		Intent game = shadowOf(menu).getNextStartedActivity();
		assertEquals(MemoryGameActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(1, game.getIntExtra(MemoryGameActivity.LEVEL, 0));
		assertFalse(picker.isShowing());
	}

	@Test
	public void levelPickerOffersTheStoredHighestLevelWithinOneToThree() {
		// Each pair is a stored highest level and the expected count, such as 5 giving 3.
		// keepHigher never lowers a value, so the stored values must rise, as 0, 2 and 5 do.
		for (int[] stored : new int[][] {{0, 1}, {2, 2}, {5, 3}}) {
			new StatsHelper(menu).keepHigher(Stat.HIGHEST_LEVEL, stored[0]);
			// Robolectric prepares a dialog only when it creates it; Android does at each show.
			menu.removeDialog(2);
			menu.onStartFromLevelClick(null);
			Spinner levels = ((LevelPickerDialog) ShadowDialog.getLatestDialog()).levels;
			assertEquals(stored[1], levels.getCount());
			// setMaxLevel selects the top level, so the selected item equals the count; it is
			// compared as a boxed Integer.
			assertEquals(stored[1], levels.getSelectedItem());
		}
	}

	@Test
	@Config(shadows = {TabHostShadow.class, TabSpecShadow.class, TabActivityShadow.class, TabManagerShadow.class})
	public void highScoresShowTheStoredValuesInTabs() {
		new StatsHelper(menu).keepHigher(Stat.HIGH_SCORE, 42);
		button("High scores").performClick();
		HighScoresActivity scores = Robolectric.buildActivity(HighScoresActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		TabHost tabs = scores.getTabHost();
		// One tab for each Stat.
		assertEquals(2, tabs.getTabWidget().getTabCount());
		tabs.setCurrentTabByTag("score");
		ArrayList<View> found = new ArrayList<>();
		// Only the high score tab holds the text "42".
		tabs.getCurrentView().findViewsWithText(found, "42", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
		// Makes button() search the high scores screen.
		shown = scores;
		button("Options").performClick();
		assertEquals(OptionsActivity.class.getName(), shadowOf((Activity) scores).getNextStartedActivity().getComponent().getClassName());
		button("Share").performClick();
		// The started intent carries the share intent in EXTRA_INTENT, as a chooser does.
		Intent share = shadowOf((Activity) scores).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Memory", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {}

	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ShadowActivity {}

	@Implements(LocalActivityManager.class)
	public static class TabManagerShadow {
		@Implementation
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			// Sets up the activity class named by the intent's component and gives its window to
			// the tab host. It throws when the class cannot be loaded.
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get().getWindow();
		}
	}

	@Test
	public void unknownThemeFinishes() {
		InvalidThemeHandler.handle(menu);
		assertTrue(menu.isFinishing());
	}
}
