/*
 * Shows the level grid. onCreate wires the grid and its click listener once. Each onStart reloads
 * the level count and progress from the shared game into the adapter, so levels unlocked while
 * this screen was away appear when it returns.
 */
package com.dornetro.ballsmustfall.androidfrontend;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dornetro.ballsmustfall.R;
import com.dornetro.ballsmustfall.jni.PuzzleGame;

/**
 * Shows a grid of the game's levels for the player to choose from.
 */
public final class LevelSelectorActivity extends Activity {

    PuzzleGame game;

    private GridView levelGrid;
    private LevelItemAdapter adapter;
    private final AdapterView.OnItemClickListener itemClickListener = new LevelItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getResources().getBoolean(R.bool.portrait_only))
		    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.setContentView(R.layout.activity_level_selector);

		game = PuzzleGameProxy.INSTANCE.getGame(this);

		adapter = new LevelItemAdapter(this);

		levelGrid = this.findViewById(R.id.levelSelectorGridView);
		levelGrid.setOnItemClickListener(itemClickListener);
	}

	@Override
    protected void onStart() {
	    super.onStart();

        // Set the grid to the current values.
        adapter.setLevelData(game.getLevelCount(), game.getProgress());
        // The data is set before the adapter is attached. The selection that follows turns the
        // 1-based last level into a 0-based position, so level 5 becomes position 4.
        levelGrid.setAdapter(adapter);
        // Select the last level.
        levelGrid.setSelection(PuzzleGameProxy.INSTANCE.getLastLevel() - 1);
        // Paired with the release call in onStop.
        PuzzleGameProxy.INSTANCE.acquire(this);
	}

	@Override
    protected void onStop() {
	    PuzzleGameProxy.INSTANCE.release(this);
	    super.onStop();
	}
}
