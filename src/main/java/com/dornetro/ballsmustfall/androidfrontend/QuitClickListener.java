package com.dornetro.ballsmustfall.androidfrontend;

import android.view.View;

import com.dornetro.ballsmustfall.jni.SoundID;

/**
 * Handles the click of the Quit button on the Main Menu.
 */
class QuitClickListener implements View.OnClickListener {

    final MainMenuActivity activity;

    QuitClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.game.playSound(SoundID.SID_MENU_SOUND);
        activity.finish();
    }
}
