/*
 * Plays the menu sound through the main menu's game, then opens LevelSelectorActivity, where the
 * player picks which level to play.
 */
package com.dornetro.ballsmustfall.androidfrontend;

import android.content.Intent;
import android.view.View;

import com.dornetro.ballsmustfall.jni.SoundID;

/**
 * Handles a click of the Play button on the Main menu.
 */
class PlayClickListener implements View.OnClickListener {

    final MainMenuActivity activity;

    PlayClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.game.playSound(SoundID.SID_MENU_SOUND);
        Intent intent = new Intent(activity, LevelSelectorActivity.class);
        activity.startActivity(intent);
    }
}
