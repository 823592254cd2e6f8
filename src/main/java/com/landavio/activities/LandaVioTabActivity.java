package com.landavio.activities;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.landavio.resources.LayoutResources;
import com.landavio.resources.StringResources;
import com.landavio.resources.TabResources;
import com.twinsmedia.utils.AppUtils;

/**
 * This class provides an extension of the default TabActivity that builds its
 * tabs from resource arrays.
 */
public class LandaVioTabActivity extends TabActivity {
	
	static int tabBarHeight = 0;
	

	/**
	 * Implementation of the onClick method for the custom options button, switching activities
	 */
	public void onBtnOptionsClick(View button)
	{
		// If the class named in the resource is missing, the click silently does nothing.
		// Enables packages under each flavor to use their own options class.
		String canonicalName = getString(StringResources.optionsActivityClass);

		try {
			Class optionsClass = Class.forName(canonicalName);
			LandaVioMAdserveActivity.launch(this, optionsClass);
		} catch (ClassNotFoundException e) {}
	}
	

	/**
	 * Handles the click on the share button.
	 */
	public void onBtnShareClick(View button)
	{
		LandaVioMAdserveActivity.share(this);
	}
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Screen layout has to be set before we set each tab content.
        setContentView(LayoutResources.tabLayout);
        
        // Activity resources.
        Resources resources = getResources();
        
        // Views
        TabWidget tabWidget;
        
        // Tabs Creation
        
        TabHost tabHost = getTabHost();  // The activity TabHost
        
        // Tab list creation:
        
        String[] activities = LandaVioMAdserveActivity.getStringArray(this, TabResources.classNames);
    	// Icons, labels and tag names are indexed with the same i as activities, so each array
    	// must be at least as long as the class name array or the loop throws.
    	Integer[] icons = AppUtils.getIntegerArray(this, TabResources.icons);
    	Integer[] labels = AppUtils.getIntegerArray(this, TabResources.labels);
    	String[] tagNames = LandaVioMAdserveActivity.getStringArray(this, TabResources.tagNames);
    	

        Intent intent = null;  // Reusable Intent for each tab
        
        
        Class tabClass = null;
        
        // Generates the tabs
        for (int i = 0; i < activities.length; i++) {
        	
        	try
        	{
        		
        		tabClass = Class.forName(activities[i]);
        		    
        	} catch (ClassNotFoundException e) {
            	// A missing tab class stops the activity from starting rather than leaving a gap
            	// in the tabs.
            	throw new RuntimeException("Class " + activities[i] + " was not found. ", e);
            }
            
            
            // Create an Intent to launch an Activity for the tab (to be reused)
            intent = new Intent().setClass(this, tabClass);
            // Each tab activity receives its zero-based position under this key.
            intent.putExtra("TAB_NUMBER", i);
            
            // Initialize a TabSpec for each tab and add it to the TabHost
            tabHost.addTab(tabHost.newTabSpec(tagNames[i])
                          .setIndicator(
                        		  getString(labels[i]),
                        		  resources.getDrawable(icons[i]))
                          .setContent(intent));
        }
        
        // Initial activity for the tab.
        
        tabHost.setCurrentTab(0);
        
        
        // Tab widget height is acquired only once.
        tabWidget = tabHost.getTabWidget();
    	int childCount = tabWidget.getChildCount();
    	// Height is taken from the last tab indicator; with no tabs, childCount is 0 and
    	// getChildAt(-1) fails. It is static, so it is shared by every instance.
    	tabBarHeight = tabWidget.getChildAt(childCount-1).getLayoutParams().height;
        
    }
    
}
