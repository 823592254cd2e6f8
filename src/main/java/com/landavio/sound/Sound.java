package com.landavio.sound;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A bank of sounds: their resource ids and, once loaded, the sample id of each resource id.
 */
final class Sound {

	final Integer[] resourceIds;
	
	/**
	 * ConcurrentHashMap rejects null keys and values.
	 */
	final Map loaded = new ConcurrentHashMap();
	
	Sound(Integer[] resourceIds){
		this.resourceIds = resourceIds;
	}

}
