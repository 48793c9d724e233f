package com.dornetro.ballsmustfall.androidfrontend;

import android.view.View;

import com.dornetro.ballsmustfall.R;
import com.dornetro.ballsmustfall.jni.SoundID;

/**
 * Toggles music while player is viewing level.
 */
class PuzzleGameMusicListener implements View.OnClickListener {

	/**
	 * Puzzle game activity (container class).
	 */
	final PuzzleGameActivity activity;

	/**
	 * Default constructor.
	 * 
	 * @param activity Puzzle game activity.
	 */
	PuzzleGameMusicListener(PuzzleGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Toggle first so the icon reflects the new setting. The click sound is requested after
		// the change.
		activity.game.setMusicEnabled(!activity.game.isMusicEnabled());
		activity.musicButton.setImageResource(
				activity.game.isMusicEnabled() ? 
						R.drawable.music_on : R.drawable.music_off);
		activity.game.playSound(SoundID.SID_MENU_SOUND);
	}
	
}
