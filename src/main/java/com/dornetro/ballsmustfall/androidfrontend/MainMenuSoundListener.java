package com.dornetro.ballsmustfall.androidfrontend;

import android.view.View;

import com.dornetro.ballsmustfall.R;
import com.dornetro.ballsmustfall.jni.SoundID;

/**
 * Toggles sound on main menu.
 */
class MainMenuSoundListener implements View.OnClickListener {
	
	/**
	 * Main menu activity (container class).
	 */
	final MainMenuActivity activity;
	
	/**
	 * Default constructor.
	 * 
	 * @param activity Main menu activity.
	 */
	MainMenuSoundListener(MainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Toggle before reading isSoundEnabled so the icon shows the new state. The click sound is
		// requested only after the setting has changed.
		activity.game.setSoundEnabled(!activity.game.isSoundEnabled());
		activity.soundButton.setImageResource(
				activity.game.isSoundEnabled() ? 
						R.drawable.sound_on : R.drawable.sound_off);
		activity.game.playSound(SoundID.SID_MENU_SOUND);
	}
}
