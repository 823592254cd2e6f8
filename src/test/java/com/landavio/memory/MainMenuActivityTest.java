package com.landavio.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
}
