/*
 * Toggles music from the main menu: it flips the game's music setting, updates the menu's music
 * icon, and plays the menu sound.
 */
package com.dornetro.ballsmustfall.androidfrontend;

import android.view.View;

import com.dornetro.ballsmustfall.R;
import com.dornetro.ballsmustfall.jni.SoundID;

/**
 * Handles a click of the Music button on the Main Menu.
 */
class MusicClickListener implements View.OnClickListener {

    final MainMenuActivity activity;

    MusicClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.game.setMusicEnabled(!activity.game.isMusicEnabled());
        // The icon follows the value read back from the game, not the local negation.
        activity.musicButton.setImageResource(activity.game.isMusicEnabled()? R.drawable.music_on : R.drawable.music_off);
        activity.game.playSound(SoundID.SID_MENU_SOUND);
    }
}
