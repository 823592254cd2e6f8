package com.landavio.activities;

import android.content.res.Configuration;

import com.landavio.activities.helpers.AdHelper;
import com.landavio.activities.helpers.WebPageController;
import com.landavio.resources.StringResources;
import com.twinsmedia.activities.FileViewerActivity;

/**
 * This class provides an extension of the FileViewerActivity class for applications with
 * ad content.
 */
public class LandaVioFileViewerMAdserveActivity extends FileViewerActivity {
	
	private AdHelper adHelper = null;
	
	
	/**
	 * Registers the ad helper and the web controller as content.
	 */
	@Override
	public final void setUpContent()
	{
		if(adHelper==null)
		{
			// Create the ad helper and store it.
			adHelper = new AdHelper(this);
			
			// Create and store our components.
			String adContentType = getString(StringResources.adContentKey);
			// Content is registered only once, so a second setUpContent call adds no duplicate ad
			// or web content.
			addContent(adContentType, adHelper);
		
			WebPageController webPageController = new WebPageController(this);
			String webContentType = getString(StringResources.webContentKey);
			addContent(webContentType, webPageController);
		}
	}
	

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The helper stays null until setUpContent runs, so lifecycle calls that come first are
		// ignored.
		if(adHelper != null)
		{
			adHelper.configurationChanged();
		}
	};
	

	@Override
	public void onPause()
	{
		super.onPause();
		if(adHelper != null){adHelper.pause();}
	}
	
	
	@Override
	public void onResume()
	{
		super.onResume();
		if(adHelper != null){adHelper.resume();}
	}
	
}
