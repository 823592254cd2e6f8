/*
 * Process-wide sound bank built on one SoundPool. The first getInstance call decides which sounds
 * are stored, and later calls only rebuild the pool if it was released. Playback goes through the
 * bank stored under key 1. Each stream id is recorded so that stopAll can stop it. Release drops
 * the pool so that a later getInstance can reload every sound.
 */
package com.landavio.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Singleton sound pool manager. The sounds are loaded when the sound pool is created.
 */
public final class SoundManager {
    
    private static SoundManager instance = null;
    
    private SoundPool soundPool = null;
    
    private Map sounds = new ConcurrentHashMap();
    
    private int currentStreamId = -1;
    private StreamIds streamIds = new StreamIds();
    
    private boolean enabled = true;
    
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    
         
    
    /**
     * Each key is expected to be an Integer and each value an Integer array of raw resource ids,
     * each of which becomes one Sound. The pool is built with ten streams.
     */
    private SoundManager(Context context, Map sounds){
    	
    	// Add those sounds to the current sound bank.
    	Set entrySet = sounds.entrySet();
    	Map.Entry entry;
    	for(Iterator entryIterator = entrySet.iterator(); entryIterator.hasNext();)
    	{
    		entry = (Map.Entry)entryIterator.next();
            this.sounds.put((Integer)entry.getKey(), new Sound((Integer[])entry.getValue()));
    	}
    	
    	loadSounds(context, 10);
    }
    
    
    
    /**
     * The given ids become the single bank, stored under key 1, which is the key play reads.
     */
    private SoundManager(Context context, Integer[] soundIds, int streamNumber){
    	
    	// Add the first sound to the current sound bank.
    	sounds.put(1,new Sound(soundIds));
    	
    	loadSounds(context, streamNumber);
    	
    }
    
    
    /**
     * Returns -1 when sounds are disabled or the index is outside the bank under key 1. For
     * example, with three ids, index 3 returns -1. The index is mapped to its resource id and then
     * to the pool sample id recorded by loadSounds. The arguments after the volumes are priority
     * 1, no loop and normal rate.
     */
    private int playSound(int resourceIndex, Sound sound){
    	int soundId = -1;

    	// Play only if enabled!
    	if(!enabled){return soundId;}
    	
    	// Play the requested sound of the bank.
    	if(resourceIndex >= 0 && resourceIndex < ((Sound)sounds.get(1)).resourceIds.length){
    		synchronized (soundPool){
                soundId = soundPool.play(
                        (Integer)sound.loaded.get(sound.resourceIds[resourceIndex]), 
                        leftVolume, 
                        rightVolume, 
                        1, 
                        0, 
                        1
                        );
                
                // Remember the stream id so that it can be stopped later.
                currentStreamId = soundId;
                streamIds.add(soundId);
    		}
    	}
    	
    	return soundId;
    }
    
    
    /**
     * Once an instance exists, the given map is ignored, and the loadSounds call rebuilds the pool
     * only after a release.
     */
    public static synchronized SoundManager getInstance(Context context, Map soundMap)
    {
    	
    	if(instance == null){
    		instance = new SoundManager(context, soundMap);
    	}
    	
    	instance.loadSounds(context, 10);
    	
    	return instance;
    }
    
    
    /**
     * Later calls ignore soundIds and only pass streamNumber to loadSounds, which uses it only
     * when the pool has been released.
     */
    public static synchronized SoundManager getInstance(Context context, Integer[] soundIds, int streamNumber){
    	
    	if(instance == null){
    		instance = new SoundManager(context, soundIds, streamNumber);
    	}
    	else{
        	
    		instance.loadSounds(context, streamNumber);
    	}
    	
    	return instance;
    }
    
    
    /**
     * Does nothing while a pool exists. Otherwise it loads every resource id of every bank and
     * keys each returned sample id by its resource id.
     */
    private void loadSounds(Context context, int streamNumber){
    	
        if(soundPool==null){
    	    
    	    soundPool = new SoundPool(streamNumber, AudioManager.STREAM_MUSIC, 0);
    	    
    	    Set entrySet = sounds.entrySet();
    	    Map.Entry entry;
    	    Iterator entryIterator = entrySet.iterator();
    	    Sound sound;
    	    
    	    // Sound loading begins here.
    	    while(entryIterator.hasNext()){
    	    	entry = (Map.Entry)entryIterator.next();
    	    	
    	    	sound = (Sound) entry.getValue();
    		    
    	    	for(int i = 0; i<sound.resourceIds.length;i++){
        	    	sound.loaded.put(
        	    			sound.resourceIds[i],
        		    		soundPool.load(
        		    				context,
        		    				sound.resourceIds[i].intValue(),
        		    				1
        		    				)
        	    			);
    	    	}
    	    }
        }
    }

    
    public final int play(int sound) {    
    	return playSound(sound, (Sound) sounds.get(Integer.valueOf(1)));
    }
    
    
    /**
     * Without a pool, nothing is stopped.
     */
    public final void stopAll(){
    	
        if(soundPool!=null){
    		synchronized (soundPool){
    	        
    	        // Completely stops all the current soundpool streams.
    	    	int[] streamIds = this.streamIds.toArray();
    	        for(int streamid : streamIds){
    	        	if(streamid != -1){soundPool.stop(streamid);}
    	        }
    		}
        }
    }
    
    
    /**
     * Only gates new playback; streams already playing keep going until stopAll.
     */
    public final void setEnabled(boolean enabled){
    	this.enabled = enabled;
    }
    
    
    /**
     * Disposes and releases the current soundPool.
     */
	public final void release(){
		if(soundPool!=null){
			soundPool.release();
			// Nulling the field lets the next getInstance call create a new pool and reload every
			// sound.
			soundPool = null;
		}
	}
    
    
}
