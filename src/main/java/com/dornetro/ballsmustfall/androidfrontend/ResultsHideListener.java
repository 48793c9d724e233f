package com.dornetro.ballsmustfall.androidfrontend;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides level results when the hide animation is finished.
 */
class ResultsHideListener implements Animation.AnimationListener {
	
	/**
	 * Puzzle game activity (container class).
	 */
	final PuzzleGameActivity activity;
	
	/**
	 * Default constructor.
	 * 
	 * @param activity Puzzle game activity.
	 */
	ResultsHideListener(PuzzleGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The panel is set to GONE only when the animation ends, so it stays visible while
		// animating out.
		activity.resultView.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}

}
