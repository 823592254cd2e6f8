/*
 * Runs one game screen. onCreate registers the sound and wake-lock components, opens the stats
 * database and deals the level from the intent. Each tap goes through onClick, which starts a
 * cell's scale-down. The activity is handed to every cell through setGame, and onCellAnimationEnd
 * chains the steps: show the face, scale up, then compare, or on a wrong pair turn both cells
 * back. The open list is the state that gates taps. Clearing every pair saves the stats and deals
 * the next level until LAST_LEVEL.
 */
package com.landavio.memory;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.landavio.activities.LandaVioButtonsSoundMAdserveActivity;
import com.landavio.activities.helpers.SoundController;
import com.landavio.activities.helpers.WakeLockHolder;
import com.landavio.memory.data.Stat;
import com.landavio.memory.data.StatsHelper;
import com.landavio.memory.options.OptionsActivity;
import com.landavio.resources.ViewResources;
import com.landavio.resources.assets.DrawableResources;
import com.landavio.resources.assets.SoundResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The game: level n deals 2n+2 pairs face down; the player turns two cells at a time to find the pairs.
 */
public class MemoryGameActivity extends LandaVioButtonsSoundMAdserveActivity implements View.OnClickListener {
	
	/** Intent extra holding the level to start from. */
	static final String LEVEL = "LEVEL";
	
	/**
	 * After this level is cleared the activity finishes instead of dealing again.
	 */
	static final int LAST_LEVEL = 3;
	
	// Indices of the sounds in the controller's bank.
	private static final int FLIP = 0, PAIR = 1, WRONG_PAIR = 2;
	
	private SoundController soundController;
	
	private StatsHelper statsHelper;
	
	private ViewGroup grid;
	
	private AnimatedTextView message;
	
	/**
	 * The cells turned in the current try; while two are there, no tap counts.
	 */
	private final List<CellImageView> open = new ArrayList<CellImageView>();
	
	private int level;
	
	/**
	 * Gains 10 for each pair and loses 1 for each wrong pair, never going below 0. deal leaves it
	 * alone, so it carries into the next level.
	 */
	private int score = 0;
	
	/**
	 * Pairs not yet found; the level is cleared when this reaches 0.
	 */
	private int pairsLeft;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setUpActivity(savedInstanceState, new HashMap());
		
		// The array order fixes what the indices FLIP, PAIR and WRONG_PAIR play.
		soundController = new SoundController(this, new Integer[] {SoundResources.flip, SoundResources.pair, SoundResources.wrongPair});
		// Sound is on when the preference is absent. It is read once here, so a change in the
		// options applies to games started afterwards.
		soundController.setEnabled(PreferenceManager.getDefaultSharedPreferences(this).getBoolean(OptionsActivity.SOUND, true));
		addComponent(soundController);
		addComponent(new WakeLockHolder(this));
		
		statsHelper = new StatsHelper(this);
		// Both views must be found before deal fills the grid.
		grid = (ViewGroup) findViewById(ViewResources.gameGrid);
		message = (AnimatedTextView) findViewById(ViewResources.gameMessage);
		// Level 1 is the default, which deals 4 pairs in 8 cells.
		deal(getIntent().getIntExtra(LEVEL, 1));
	}
	
	
	@Override
	protected void onDestroy() {
		statsHelper.close();
		super.onDestroy();
	}
	
	
	/**
	 * Deals the level's pairs, shuffled and face down.
	 */
	private void deal(int level)
	{
		this.level = level;
		// For example, level 2 gives 6 pairs: the values 1 to 6, twice each, in 12 cells.
		pairsLeft = 2 * level + 2;
		List<Integer> values = new ArrayList<Integer>();
		for(int value = 1; value <= pairsLeft; value++){values.add(value); values.add(value);}
		Collections.shuffle(values);
		
		// Clears the previous level's cells before dealing the next one.
		grid.removeAllViews();
		for(int position = 0; position < values.size(); position++)
		{
			CellImageView cell = new CellImageView(this);
			cell.setGame(this);
			cell.setCellValue(values.get(position));
			cell.setCellPosition(position);
			// Every cell shares the level-list faces. Image level 0 is the back, and the values
			// start at 1, so no face ever takes level 0.
			cell.setImageResource(DrawableResources.cellFaces);
			cell.setPadding(4, 4, 4, 4);
			cell.setOnClickListener(this);
			grid.addView(cell);
		}
	}
	
	
	/**
	 * A tap on a face-down cell turns it.
	 */
	@Override
	public void onClick(View view) {
		CellImageView cell = (CellImageView) view;
		// Matched or already turned cells are disabled. A third tap is ignored while two cells are
		// open.
		if(!cell.isEnabled() || open.size() == 2){return;}
		
		// Disabled before the animation, so a second tap on the same cell cannot add it twice.
		cell.setEnabled(false);
		open.add(cell);
		soundController.getSoundPool().play(FLIP);
		cell.animateScaleDown();
	}
	
	
	final void onCellAnimationEnd(CellImageView cell, CellAnimation animation)
	{
		switch (animation) {
			case SCALE_DOWN:
				// The face is swapped in while the cell is scaled down.
				cell.setImageLevel(cell.getState().value);
				cell.animateScaleUp();
				break;
			
			case SCALE_UP:
				// Only the second cell's scale-up compares, so the comparison waits until both
				// faces have been shown.
				if(open.size() == 2 && open.get(1) == cell){compare(open.get(0), cell);}
				break;
			
			case WRONG_PAIR:
				cell.setImageLevel(0);
				cell.animateWrongPairAlt();
				break;
			
			case WRONG_PAIR2:
				// The try ends once both cells of the wrong pair are face down again.
				cell.setEnabled(true);
				// The first cell to finish stays in open, so taps remain blocked until the second
				// cell is re-enabled too.
				if(open.get(0).isEnabled() && open.get(1).isEnabled()){open.clear();}
				break;
		}
	}
	
	
	private void compare(CellImageView first, CellImageView second)
	{
		// On a match both cells stay disabled for the rest of the level.
		if(first.getState().value == second.getState().value)
		{
			open.clear();
			score += 10;
			soundController.getSoundPool().play(PAIR);
			// With a score of 10 this shows "Pair! Score: 10".
			message.setText(getString(StringIds.pairMessage, score));
			message.playFadeAnimation();
			// The pre-decrement means finding the last pair reaches 0 here.
			if(--pairsLeft == 0){levelCleared();}
		}
		else
		{
			// A score of 0 stays 0 instead of going to -1.
			score = Math.max(0, score - 1);
			soundController.getSoundPool().play(WRONG_PAIR);
			first.animateWrongPair();
			// open stays full until both cells finish WRONG_PAIR2.
			second.animateWrongPair();
		}
	}
	
	
	private void levelCleared()
	{
		// Clearing level 2 stores 3. keepHigher never lowers a stored value.
		statsHelper.keepHigher(Stat.HIGHEST_LEVEL, level + 1);
		statsHelper.keepHigher(Stat.HIGH_SCORE, score);
		if(level < LAST_LEVEL){deal(level + 1);}
		else{finish();}
	}
	
}
