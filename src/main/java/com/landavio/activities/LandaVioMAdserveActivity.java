package com.landavio.activities;

import com.landavio.activities.helpers.AdHelper;
import com.landavio.activities.helpers.WebPageController;
import com.landavio.resources.StringResources;
import com.landavio.util.StringFormatter;
import com.twinsmedia.activities.TwinsMediaActivity;

/**
 * This class provides an extension of the TwinsMediaActivity class that sets up
 * ad and web page content.
 */
public class LandaVioMAdserveActivity extends TwinsMediaActivity {
	
	private AdHelper adComponent = null;
	

	@Override
	public final void setUpContent() {
		
		// Ad component set up.
		if(this.adComponent == null)
		{
			// Create the ad component and store it.
			adComponent = new AdHelper(this);
			// Unlike the file viewer variant, the ad helper is also added as a component, so it
			// gets the component lifecycle calls as well as being content.
			addComponent(adComponent);
			
			// Create and store our components.
			String adContentType = getString(StringResources.adContentKey);
			addContent(adContentType, adComponent);
		
			WebPageController webPageController = new WebPageController(this);
			String webContentType = getString(StringResources.webContentKey);
			addContent(webContentType, webPageController);
		}
	}
	

	public final void showAdFreeMessage()
	{
		// The ad free app name fills the single placeholder of the shared format pattern.
		String adFreeMessage = StringFormatter.formatString(this, getString(StringResources.adFreeAppName));
		showMessage(this, adFreeMessage);
	}
	
}
