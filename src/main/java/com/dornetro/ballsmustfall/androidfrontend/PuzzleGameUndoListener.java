package com.dornetro.ballsmustfall.androidfrontend;

import android.view.View;

import com.dornetro.ballsmustfall.jni.SoundID;

/**
 * Undoes a player's move in the puzzle game.
 */
class PuzzleGameUndoListener implements View.OnClickListener {
	
	/**
	 * Puzzle game activity (container class).
	 */
	final PuzzleGameActivity activity;
	
	/**
	 * Default constructor.
	 * 
	 * @param activity Puzzle game activity.
	 */
	PuzzleGameUndoListener(PuzzleGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// This is ignored while the results panel has an animation attached, so undo cannot change
		// the level during the panel's transition.
		if (activity.resultView.getAnimation() == null) {
			activity.game.playSound(SoundID.SID_MENU_SOUND);
			activity.game.undo();
		}
	}

}
