package com.dornetro.ballsmustfall.androidfrontend;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.dornetro.ballsmustfall.jni.SoundID;

/**
 * Invites the user to rate the game on Google Play.
 */
class MainMenuRateListener implements View.OnClickListener {
	
	/**
	 * Main menu activity (container class).
	 */
	final MainMenuActivity activity;
	
	/**
	 * Default constructor.
	 * 
	 * @param activity Main menu activity.
	 */
	MainMenuRateListener(MainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.game.playSound(SoundID.SID_MENU_SOUND);
		// The button is hidden before launching the store, so it stays hidden when the user comes
		// back, even if no app can open the link.
		activity.rateButton.setVisibility(View.GONE);
		try {
		    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dornetro.ballsmustfall")); 
		    activity.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
		    Log.w("PuzzleGameActivity", anfe);
		}
		// rateCount is written whether or not the store opened. commit() writes synchronously.
		PreferenceManager.getDefaultSharedPreferences(activity)
				.edit().putInt("rateCount", 3).commit();
	}

}
