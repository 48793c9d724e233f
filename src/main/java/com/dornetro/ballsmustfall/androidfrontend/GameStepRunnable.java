package com.dornetro.ballsmustfall.androidfrontend;

/**
 * Steps the game.
 * 
 * @see PuzzleGameProxy
 */
class GameStepRunnable implements Runnable {
	
	/**
	 * Proxy instance.
	 */
	final PuzzleGameProxy activity;
	
	/**
	 * Default constructor.
	 * 
	 * @param activity Proxy instance.
	 */
	GameStepRunnable(PuzzleGameProxy activity) {
		this.activity = activity;
	}
	
	/**
	 * Steps the game if there is a game in progress, and does it again 
	 * in about 16 milliseconds.
	 */
	@Override
	public void run() {
		// The step reschedules itself first. 16 ms gives about 62 steps per second. updateState
		// stops the loop by removing pending callbacks.
		activity.handler.postDelayed(this, 16L);
		if (activity.game != null) {
			activity.game.step();
		}
	}
}
