package com.landavio.memory.data;

/**
 * The statistics kept, one value each.
 */
public enum Stat {
	/**
	 * The names are database keys and the ordinals are tab numbers, so renaming or reordering
	 * changes both.
	 */
	HIGHEST_LEVEL, HIGH_SCORE
}
