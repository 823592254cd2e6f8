package com.landavio.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.landavio.resources.assets.DrawableResources;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

	private final MainMenuActivity menu = Robolectric.setupActivity(MainMenuActivity.class);

	private Button button(String text) {
		ArrayList<View> found = new ArrayList<>();
		menu.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return (Button) found.get(0);
	}

	static void click(Dialog dialog, int which) {
		((AlertDialog) dialog).getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String nextStartedUri() {
		return shadowOf(menu).getNextStartedActivity().getDataString();
	}

	@Test
	public void startsThemedWithItsMenuAndBanner() {
		Button newGame = button("New game");
		assertEquals(DrawableResources.firstDrawable, shadowOf(newGame.getBackground()).getCreatedFromResId());
		assertEquals("Ad", ((TextView) menu.getWindow().getDecorView().findViewWithTag("ad")).getText().toString());
		button("Start from level").performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof LevelPickerDialog);
	}

	@Test
	public void aboutShowsNameAndVersion() {
		button("About").performClick();
		assertEquals("Memory, version 1.0", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
	}

	@Test
	public void aboutListenerOpensMoreGamesWithItsFirstButton() {
		AlertDialog dialog = new AlertDialog.Builder(menu).show();
		new AboutDialogListener(menu).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://search?q=pub:TwinsMedia", nextStartedUri());
		new AboutDialogListener(menu).onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(null, shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void backAsksBeforeExiting() {
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Leave Memory?", shadowOf(exit).getMessage().toString());
		click(exit, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(menu.isFinishing());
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
		assertEquals(Intent.ACTION_VIEW, shadowOf(menu).peekNextStartedActivity().getAction());
		assertEquals("market://search?q=pub:TwinsMedia", nextStartedUri());
		button("Rate game").performClick();
		click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.landavio.memory", nextStartedUri());
	}

	@Test
	public void unknownThemeFinishes() {
		InvalidThemeHandler.handle(menu);
		assertTrue(menu.isFinishing());
	}
}
