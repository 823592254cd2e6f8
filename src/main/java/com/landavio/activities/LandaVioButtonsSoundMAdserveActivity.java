/*
 * Ad-serving activity that holds a concurrent sound map, a sound id starting at 1 and a mute flag.
 */
package com.landavio.activities;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LandaVioButtonsSoundMAdserveActivity extends LandaVioMAdserveActivity{

	private Map soundMap = new ConcurrentHashMap();
	
	private int currentSoundId = 1;
	

	private boolean muted = false;

}
