package com.dornetro.ballsmustfall.androidfrontend;

import android.view.View;

import com.dornetro.ballsmustfall.R;
import com.dornetro.ballsmustfall.jni.SoundID;

/**
 * Toggles sound while player is viewing level.
 */
class PuzzleGameSoundListener implements View.OnClickListener {

	/**
	 * Puzzle game activity (container class).
	 */
	final PuzzleGameActivity activity;

	/**
	 * Default constructor.
	 * 
	 * @param activity Puzzle game activity.
	 */
	PuzzleGameSoundListener(PuzzleGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Toggle first so the icon reflects the new setting. The click sound is requested after
		// the change.
		activity.game.setSoundEnabled(!activity.game.isSoundEnabled());
		activity.soundButton.setImageResource(
				activity.game.isSoundEnabled() ? 
						R.drawable.sound_on : R.drawable.sound_off);
		activity.game.playSound(SoundID.SID_MENU_SOUND);
	}

}
