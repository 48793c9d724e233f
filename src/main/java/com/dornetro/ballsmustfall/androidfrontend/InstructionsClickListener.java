/*
 * Opens the instructions screen from the main menu: a click plays the menu sound through the
 * menu's shared game object, then starts InstructionsActivity with an explicit intent.
 */
package com.dornetro.ballsmustfall.androidfrontend;

import android.content.Intent;
import android.view.View;

import com.dornetro.ballsmustfall.jni.SoundID;

/**
 * Handles a click of the Instructions button on the Main Menu.
 */
class InstructionsClickListener implements View.OnClickListener {

    final MainMenuActivity activity;

    InstructionsClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.game.playSound(SoundID.SID_MENU_SOUND);
        Intent intent = new Intent(activity, InstructionsActivity.class);
        activity.startActivity(intent);
    }
}
