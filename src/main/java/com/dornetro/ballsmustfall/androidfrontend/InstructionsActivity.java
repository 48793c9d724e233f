package com.dornetro.ballsmustfall.androidfrontend;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.TextView;

import com.dornetro.ballsmustfall.R;

/**
 * Explains how to play. The text scrolls.
 */
public final class InstructionsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getResources().getBoolean(R.bool.portrait_only))
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.activity_instructions);

		// The game is created here too if this is the first screen of the process, which also
		// loads the typeface.
		PuzzleGameProxy.INSTANCE.getGame(this);

		((TextView) findViewById(R.id.instructionsTitle)).setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());
		((TextView) findViewById(R.id.instructionsText)).setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with release in onStop, so music goes on while this screen is shown.
		PuzzleGameProxy.INSTANCE.acquire(this);
	}

	@Override
	protected void onStop() {
		PuzzleGameProxy.INSTANCE.release(this);
		super.onStop();
	}
}
