package com.dornetro.ballsmustfall.androidfrontend;

import android.view.View;

import com.dornetro.ballsmustfall.jni.SoundID;

/**
 * Resets the current level.
 */
class PuzzleGameResetListener implements View.OnClickListener {
	
	/**
	 * Puzzle game activity (container class).
	 */
	final PuzzleGameActivity activity;
	
	/**
	 * Default constructor.
	 * 
	 * @param activity Puzzle game activity.
	 */
	PuzzleGameResetListener(PuzzleGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// This is ignored while the results panel has an animation attached, so the level is not
		// reset mid-transition.
		if (activity.resultView.getAnimation() == null) {
			activity.game.playSound(SoundID.SID_MENU_SOUND);
			activity.game.reset();
		}
	}

}
