package com.dornetro.ballsmustfall.androidfrontend;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.dornetro.ballsmustfall.R;
import com.dornetro.ballsmustfall.jni.SoundID;

/**
 * Opens the game's web site from the link on the Main Menu.
 */
class WebLinkClickListener implements View.OnClickListener {

	/**
	 * Main menu activity (container class).
	 */
	final MainMenuActivity activity;

	/**
	 * Default constructor.
	 * 
	 * @param activity Main menu activity.
	 */
	WebLinkClickListener(MainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.game.playSound(SoundID.SID_MENU_SOUND);
		try {
			// The address is the same string the link shows.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.web_address)));
			activity.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			Log.w("PuzzleGameActivity", anfe);
		}
	}
}
