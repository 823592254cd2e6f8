package com.landavio.memory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.twinsmedia.game.CellState;

/**
 * Custom ImageView class to handle Memory specific matters
 */
public class CellImageView extends ImageView{

	/**
	 * Must be set through setGame before any animation ends, or onAnimationEnd throws on null.
	 */
	private MemoryGameActivity gameActivity = null;
	
	private CellState state = new CellState();
	
	/**
	 * Records which animation is running so the game can tell which one just finished.
	 */
	private CellAnimation animationType = CellAnimation.SCALE_DOWN;
	
	
	public CellImageView(Context context) {
		super(context);
	}

	
	public CellImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	final CellState getState() {
		return state;
	}


	final void setCellValue(int cell) {
		this.state.value = cell;
	}


	final void setGame(MemoryGameActivity gameActivity) {
		this.gameActivity = gameActivity;
	}


	/**
	 * Load up the down animation and play it.
	 */
	final void animateScaleDown() {
		animationType = CellAnimation.SCALE_DOWN;
		Animation cellDown = AnimationUtils.loadAnimation(this.gameActivity, AnimationIds.shrink);
		this.startAnimation(cellDown);
	}


	final void setCellPosition(int position) {
		this.state.position = position;
	}


	/**
	 * Load up the up animation and play it.
	 */
	final void animateScaleUp() {
		animationType = CellAnimation.SCALE_UP;
		Animation growAnimation = AnimationUtils.loadAnimation(gameActivity, AnimationIds.grow);
		this.startAnimation(growAnimation);
	}


	/**
	 * Starts the first animation of a wrong pair.
	 */
	final void animateWrongPair()
	{
		animationType = CellAnimation.WRONG_PAIR;
		// The first wrong pair step uses the shrink animation; only the type recorded differs from
		// animateScaleDown.
		Animation shrinkAnimation = AnimationUtils.loadAnimation(this.gameActivity, AnimationIds.shrink);
		this.startAnimation(shrinkAnimation);
	}


	/**
	 * Starts the second animation of a wrong pair.
	 */
	final void animateWrongPairAlt()
	{
		animationType = CellAnimation.WRONG_PAIR2;
		// The second wrong pair step uses the grow animation.
		Animation growAnimation = AnimationUtils.loadAnimation(gameActivity, AnimationIds.grow);
		this.startAnimation(growAnimation);
	}


	@Override
	protected void onAnimationEnd() {
		super.onAnimationEnd();
		// The game receives the cell and the type of animation that just finished.
		gameActivity.onCellAnimationEnd(this, animationType);
	}
	
	
}
