package com.landavio.activities.helpers;

import android.webkit.WebView;

import com.landavio.resources.StringResources;
import com.landavio.resources.ViewResources;
import com.twinsmedia.activities.BaseActivity;
import com.twinsmedia.activities.ContentLoader;

/**
 * View controller to handle the loading of a web page into the activity's web view.
 */
public final class WebPageController implements ContentLoader{
	
	private BaseActivity activity;
	
	public WebPageController(BaseActivity activity)
	{
		this.activity = activity;
	}

	
	@Override
	public final void load() {
		WebView areaOfInterest = (WebView) activity.findViewById(ViewResources.webView);
		// JavaScript is turned on for whatever page the URL resource points to.
		areaOfInterest.getSettings().setJavaScriptEnabled(true);
		areaOfInterest.loadUrl(activity.getString(StringResources.webPageUrl));
	}	
	
}
