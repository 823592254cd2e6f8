// Stand-in for the TwinsMedia framework, which can't be had.
package com.twinsmedia.game;

/**
 * The value and the position of a game cell.
 */
public class CellState {

	public int value;

	public int position;

}
