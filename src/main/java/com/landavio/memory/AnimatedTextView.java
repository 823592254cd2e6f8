package com.landavio.memory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

/**
 * Custom TextView class that clears its text once its fade animation ends.
 */
public class AnimatedTextView extends TextView{

	public AnimatedTextView(Context context) {
		super(context);
	}

	
	public AnimatedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	/**
	 * Make the view fade out.
	 */
	final void playFadeAnimation()
	{
		// Once the fade ends, onAnimationEnd clears the text.
		Animation fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), AnimationIds.fadeOut);
		startAnimation(fadeOutAnimation);
	}


	@Override
	protected void onAnimationEnd() {
		super.onAnimationEnd();
		
		// Clearing the text after any animation ends means the faded view does not show stale text
		// again.
		setText("");
	}
	
	
}
