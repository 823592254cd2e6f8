package com.landavio.memory;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.landavio.activities.LandaVioMAdserveActivity;
import com.landavio.memory.data.Stat;
import com.landavio.memory.data.StatsHelper;
import com.landavio.memory.highscores.HighScoresActivity;
import com.landavio.memory.menu.MenuComponent;
import com.landavio.memory.options.OptionsActivity;
import com.twinsmedia.activities.TwinsMediaActivity;
import com.twinsmedia.dialogs.CustomDialog;
import com.twinsmedia.dialogs.DialogType;
import com.twinsmedia.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Main menu composed by:
 * 
 *  - new game button -> takes the player to the game screen
 *  - from arcade -> allows the player to select a previously cleared level to play with.
 *  - high scores -> takes the player to the high-scores screen
 *  - options -> takes the player to the options screen
 *  - get ad free -> displays an ad free message
 *  - more games -> shows more games
 *  - rate game -> displays a rating prompt
 *  - about-> displays and info message and the game's version
 */
public class MainMenuActivity extends LandaVioMAdserveActivity {
	
	private StatsHelper statsHelper;

	
	/**
	 * Handles the about click on the main menu.
	 */
	public void onAboutClick(View view)
	{
		// About
		String aboutTitle = getString(StringIds.aboutTitle);
		
		String appDescription = getString(StringIds.aboutMessageFormat);
        String appName = getString(StringIds.appName);
        
        String version;
		
        // Reads the current application version info from the manifest file.
        try {
        	// Flag 0 asks only for the basic package info, which includes versionName.
        	version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e) {
        	// The about text still shows if the package info cannot be read.
        	version = "unknown";
        }
        
        // Formats the information to give a meaningful description for the user.
        appDescription = String.format(appDescription, appName, version);
        
		// about dialog.
		if(getString(StringIds.firstThemeName).equals(getString(StringIds.selectedTheme)))
		{
			AppUtils.showMessageDialog(this, aboutTitle, appDescription);
		}
		
		// Second Theme
		else if(getString(StringIds.secondThemeName).equals(getString(StringIds.selectedTheme)))
		{
			String[] buttonLabels = {
					getString(StringIds.aboutPositiveLabel),
					getString(StringIds.aboutNegativeLabel)
			};
			
			CustomDialog about = new CustomDialog(this, aboutTitle, appDescription, buttonLabels, DialogType.MENU2, new AboutDialogListener(this));
			about.setButtonWidth(getResources().getDimensionPixelSize(DimenIds.aboutButtonWidth));
			about.show();
		}
		
		// Unknown theme.
		else
		{
			InvalidThemeHandler.handle(this);
		}
		
	}


	/**
	 * Create the main menu activity.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// A theme that matches neither name leaves the map empty, and the activity still calls
		// setUpActivity with it after InvalidThemeHandler.
		Map themeMap = new HashMap(3);
		
		// Info specific to the first theme.
		if(getString(StringIds.firstThemeName).equals(getString(StringIds.selectedTheme)))
		{
			themeMap.put(getString(StringIds.layoutStyleKey), StyleIds.firstLayoutStyle);
			themeMap.put(getString(StringIds.buttonStyleKey), StyleIds.firstButtonStyle);
		}
		
		// Info specific to the second theme.
		else if(getString(StringIds.secondThemeName).equals(getString(StringIds.selectedTheme)))
		{
			themeMap.put(getString(StringIds.layoutStyleKey), StyleIds.secondLayoutStyle);
			themeMap.put(getString(StringIds.buttonStyleKey), StyleIds.secondButtonStyle);
		}
		
		// Unknown theme.
		else
		{
			InvalidThemeHandler.handle(this);
		}
		
		// We load the main menu with our string and style map.
		setUpActivity(savedInstanceState, themeMap);
		
		// Registers the menu component.
		addComponent(new MenuComponent());
		
		// Statistics helper object initialization. This object is used in the
		// onPrepareDialog method.
		statsHelper = new StatsHelper(this);
		
	}
	
	
	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;

		// Id 1 is the exit dialog and id 2 the level picker; any other id returns null.
		switch (id) {
    		
			// Exit dialog.
			case 1:
				
				// The message needs the app name substituted.
				String message = String.format(getString(StringIds.exitMessageFormat), getString(StringIds.appName));
				
				dialog = new CustomDialog(this, getString(StringIds.exitTitle), message, DialogType.YES_NO, new ExitDialogListener(this));
				break;
			
			
			// Start from level dialog.
			case 2:
				dialog = new LevelPickerDialog(this);
				break;
    		
			default:
				break;
	    }

	    return dialog;
	}
	
	
	@Override
	protected void onDestroy() {
		// The helper is closed before the superclass finishes destruction.
		if (statsHelper != null) {statsHelper.close();}
		super.onDestroy();
	}


	/**
	 * Displays an ad free message to the user.
	 */
	public void onGetAdFreeClick(View view)
	{
		showAdFreeMessage();
	}
	

	public void onHighScoresClick(View view)
	{
		TwinsMediaActivity.launch(this, HighScoresActivity.class);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean caught = false;

		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				    // Back is always taken here, so it opens the exit dialog instead of closing
				    // the activity.
				    showDialog(1);
				    caught = true;
				    break;
	    }

		return caught || super.onKeyDown(keyCode, event);
	}
	
	
	/**
	 * Shows more games.
	 */
	public void onMoreGamesClick(View view)
	{
		TwinsMediaActivity.showMoreGames(this);
	}
	

	/**
	 * Creates a new game activity from the current one.
	 */
	public void onNewGameClick(View view)
	{
		TwinsMediaActivity.launch(this, MemoryGameActivity.class);
	}
	

	/**
	 * Takes the player to the options screen.
	 */
	public void onOptionsClick(View view)
	{
		TwinsMediaActivity.launch(this, OptionsActivity.class);
	}
	
	
	/**
	 * This method takes care of updating the spinner value to the actual
	 * maximum level achieved.
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
		
		switch (id) {
			case 2:

				// The stored highest level is clamped to 1 through 3; for example 0 becomes 1 and
				// 5 becomes 3.
				int maxLevel = statsHelper.getValue(Stat.HIGHEST_LEVEL);
				maxLevel = maxLevel>0?maxLevel:1;
				maxLevel = maxLevel>MemoryGameActivity.LAST_LEVEL?MemoryGameActivity.LAST_LEVEL:maxLevel;
				
				((LevelPickerDialog)dialog).setMaxLevel(maxLevel);
				break;
		}
	}


	/**
	 * This method displays a rating dialog prompt.
	 */
	public void onRateGameClick(View view)
	{
		showRatingDialog();
	}
	
	
	/**
	 * Shows the dialog to pick the starting level.
	 */
	public void onStartFromLevelClick(View view)
	{
		showDialog(2);
	}
	
}
