package com.landavio.activities.helpers;

import android.content.Context;
import android.os.PowerManager;

import com.twinsmedia.activities.components.ActivityComponent;

/**
 * Another abstraction for lifecycle management, this class takes care of holding a wake lock
 * while the activity is running.
 */
public final class WakeLockHolder implements ActivityComponent{
	
	private Context context;
	private PowerManager.WakeLock wakeLock;
	
	public WakeLockHolder(Context context){
		this.context = context;
		acquireWakeLock();
	}
	

	private void acquireWakeLock() {
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		// The wake lock is tagged with this class name.
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, this.getClass().getName());
		// The lock is acquired at construction, so the screen stays dimly on from creation, not
		// only from the first resume.
		wakeLock.acquire();
	}


	@Override
	public final void pause() {
		// Resume takes a new lock only when none is held, so this releases the one lock held.
		if(wakeLock!=null){wakeLock.release();}
	}


	@Override
	public final void resume() {
		if(!wakeLock.isHeld()){acquireWakeLock();}
	}


	@Override
	public final void destroy() {
		// Do nothing.
	}


	@Override
	public final void configurationChanged() {
		// Do nothing.
	}

}
