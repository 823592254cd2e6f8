package com.landavio.activities.helpers;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.landavio.resources.StringResources;
import com.twinsmedia.activities.BaseActivity;
import com.twinsmedia.activities.ContentLoader;
import com.twinsmedia.activities.components.ActivityComponent;

/**
 * Stand-in for the mAdserve ad service, which is not rebuilt: it shows a plain placeholder banner in
 * the view tagged with the ad content type, and no request leaves the device.
 */
public final class AdHelper implements ActivityComponent, ContentLoader{
	
	private BaseActivity activity;
	
	private TextView banner = null;
	
	public AdHelper(BaseActivity activity)
	{
		this.activity = activity;
	}


	@Override
	public final void load() {
		// The banner is the view tagged with the ad content type string. configurationChanged
		// reruns this method, so each call sets the text, colours and visibility again.
		banner = (TextView) activity.getWindow().getDecorView().findViewWithTag(activity.getString(StringResources.adContentKey));
		banner.setText("Ad");
		banner.setBackgroundColor(Color.LTGRAY);
		banner.setTextColor(Color.BLACK);
		banner.setVisibility(View.VISIBLE);
	}


	/**
	 * A paused banner stops showing.
	 */
	@Override
	public final void pause() {
		if(banner != null){banner.setVisibility(View.INVISIBLE);}
	}


	@Override
	public final void resume() {
		if(banner != null){banner.setVisibility(View.VISIBLE);}
	}


	@Override
	public final void destroy() {
		// After destroy, pause, resume and configurationChanged do nothing until load runs again.
		banner = null;
	}


	/**
	 * The banner is laid out again for the new configuration.
	 */
	@Override
	public final void configurationChanged() {
		// Only a banner that has already been loaded is set up again. Before load, or after
		// destroy, nothing happens.
		if(banner != null){load();}
	}

}
