package com.dornetro.ballsmustfall.androidfrontend;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dornetro.ballsmustfall.jni.SoundID;

/**
 * Handles a selection of a level from the level selection grid in the Level Selection Activity.
 * It creates a new Intent to start the Puzzle Game Activity loading the specified level.
 */
class LevelItemClickListener implements AdapterView.OnItemClickListener {

    final LevelSelectorActivity activity;

    LevelItemClickListener(LevelSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        activity.game.playSound(SoundID.SID_MENU_SOUND);
        Intent intent = new Intent(activity, PuzzleGameActivity.class);
        // Position 0 is level 1. PuzzleGameActivity reads this extra only on a fresh start.
        intent.putExtra("level", position + 1);
        activity.startActivity(intent);
    }
}
