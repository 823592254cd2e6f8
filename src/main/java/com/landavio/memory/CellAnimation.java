package com.landavio.memory;

/**
 * The animations a cell plays.
 */
public enum CellAnimation {
	/**
	 * MemoryGameActivity.onCellAnimationEnd switches on these, so a new constant needs a case
	 * there.
	 */
	SCALE_DOWN, SCALE_UP, WRONG_PAIR, WRONG_PAIR2
}
