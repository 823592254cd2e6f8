/*
 * Drives the viewer activity through setup, pause, resume and a landscape configuration change. It
 * checks the page the web view loaded and the placeholder banner.
 */
package com.landavio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.landavio.resources.ViewResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LandaVioFileViewerMAdserveActivityTest {

	@Test
	public void showsThePageAndTheBannerThroughPauseResumeAndRotation() {
		ActivityController<LandaVioFileViewerMAdserveActivity> controller = Robolectric.buildActivity(LandaVioFileViewerMAdserveActivity.class).setup();
		LandaVioFileViewerMAdserveActivity viewer = controller.get();
		WebView page = (WebView) viewer.findViewById(ViewResources.webView);
		assertEquals("file:///android_res/raw/page.html", shadowOf(page).getLastLoadedUrl());
		assertTrue(page.getSettings().getJavaScriptEnabled());
		// The banner is the view tagged "ad", where AdHelper writes its text.
		TextView banner = (TextView) viewer.getWindow().getDecorView().findViewWithTag("ad");
		controller.pause();
		// AdHelper hides the banner on pause and shows it again on resume.
		assertEquals(View.INVISIBLE, banner.getVisibility());
		controller.resume();
		assertEquals(View.VISIBLE, banner.getVisibility());
		// Clearing the text shows that the later "Ad" comes from load running again on the
		// configuration change.
		banner.setText("");
		Configuration landscape = new Configuration(viewer.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
		// The same instance means the change was handled without recreating the activity, so the
		// banner checked is still the live view.
		assertSame(viewer, controller.get());
		assertEquals("Ad", banner.getText().toString());
	}
}
