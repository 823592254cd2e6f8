/*
 * Both methods lock the instance, so adds and copies from different threads do not interleave.
 * toArray returns a new array in the order the ids were added.
 */
package com.landavio.sound;

import java.util.ArrayList;
import java.util.List;

/**
 * The stream ids of the sounds played.
 */
final class StreamIds {

	private final List<Integer> ids = new ArrayList<Integer>();
	
	final synchronized void add(int streamId){
		ids.add(streamId);
	}
	
	final synchronized int[] toArray(){
		int[] array = new int[ids.size()];
		for(int i = 0; i < array.length; i++){array[i] = ids.get(i);}
		return array;
	}

}
