package com.dornetro.ballsmustfall.androidfrontend;

import android.view.View;

import com.dornetro.ballsmustfall.jni.SoundID;

/**
 * Advances to next level when current level is beat.
 */
class PuzzleGameNextLevelListener implements View.OnClickListener {
	
	/**
	 * Puzzle game activity (container class).
	 */
	final PuzzleGameActivity activity;
	
	/**
	 * Default constructor.
	 * 
	 * @param activity Puzzle game activity.
	 */
	PuzzleGameNextLevelListener(PuzzleGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// This is ignored while the results panel has an animation attached, so the next level
		// cannot start mid-transition.
		if (activity.resultView.getAnimation() == null) {
			activity.game.playSound(SoundID.SID_MENU_SOUND);
			activity.game.startLevel(activity.game.getCurrentLevel() + 1);
		}
	}

}
