package com.dornetro.ballsmustfall.androidfrontend;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dornetro.ballsmustfall.jni.InputEvent;

/**
 * Listens for touches on the playfield and sends them to the game logic.
 */
class PuzzleGameTouchListener implements View.OnTouchListener {
	
	/**
	 * Puzzle game activity (container class).
	 */
	final PuzzleGameActivity activity;
	
	/**
	 * Default constructor.
	 * 
	 * @param activity Puzzle game activity.
	 */
	PuzzleGameTouchListener(PuzzleGameActivity activity) {
		this.activity = activity;
	}

	/**
	 * Handle a touch on the playfield.
	 * 
	 * @param v View that was touched.
	 * @param event Event that occurred (movement, tap, etc.).
	 * 
	 * @return True always.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Down, up, move and cancel are forwarded; a cancel releases like up. getAction() is not
		// masked, so secondary-pointer events match no case and are dropped.
		InputEvent inputEvent = null;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			inputEvent = new InputEvent(
					InputEvent.Type.PRESS, 
					InputEvent.Code.LEFT_MOUSE, 
					event.getX(), 
					event.getY());
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			inputEvent = new InputEvent(
					InputEvent.Type.RELEASE, 
					InputEvent.Code.LEFT_MOUSE, 
					event.getX(), 
					event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			inputEvent = new InputEvent(
					InputEvent.Type.MOVE, 
					InputEvent.Code.LEFT_MOUSE, 
					event.getX(), 
					event.getY());
			break;
		}
		if (inputEvent != null) {
			activity.game.handleMouse(inputEvent);
		}
		// Every touch event blocks the calling thread for 10 ms, which limits how fast move events
		// reach the game.
		try {
			Thread.sleep(10L);
		} catch (InterruptedException e) {
			Log.w("PuzzleGameActivity", e);
		}
		// Returning true consumes the gesture, so move and up events keep arriving for it.
		return true;
	}

}
