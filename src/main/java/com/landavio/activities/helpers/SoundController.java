/*
 * Ties the shared SoundManager singleton to an activity's lifecycle. Construction creates the
 * singleton, or reloads it if it already exists. Pause stops every recorded stream, destroy
 * releases the pool, and resume and configuration changes do nothing. Every call fetches the
 * singleton again through getSoundPool.
 */
package com.landavio.activities.helpers;

import android.content.Context;

import com.landavio.sound.SoundManager;
import com.twinsmedia.activities.components.ActivityComponent;

import java.util.Map;

/**
 * The rol of this controller is the management of sounds around every of the components
 * that the user interacts with.
 */
public final class SoundController implements ActivityComponent{
	
	private Context context = null;
	
	private int streams = 0;
	
	private Map soundMap = null;

	private Integer[] soundIds;

	
	private SoundController(Context context, Integer[] soundIds, int streams){
		
		this.context = context;
		this.streams = streams;
		this.soundIds = soundIds;
		
		SoundManager.getInstance(context, soundIds, streams);
	}
	
	public SoundController(Context context, Integer[] soundIds){
		// Defaults to ten simultaneous streams.
		this(context, soundIds, 10);
	}
	
	
	public final SoundManager getSoundPool()
	{
    	if(soundMap != null)
    	{
    		return SoundManager.getInstance(context, soundMap);
    	}
    	else
    	{
    		// Passing the ids again rebuilds the pool after a destroy has released it, because
    		// getInstance then calls loadSounds, which builds a pool only when none exists.
    		return SoundManager.getInstance(context, soundIds, streams);
    	}
	}
	
	
	public final void setEnabled(boolean enabled)
	{
		getSoundPool().setEnabled(enabled);
	}

	
	@Override
	public final void pause() {
		getSoundPool().stopAll();
	}


	@Override
	public final void resume() {
		// Nothing
	}


	@Override
	public final void destroy() {
		getSoundPool().release();
	}


	@Override
	public final void configurationChanged() {
		// Nothing.
	}
	
	
}
