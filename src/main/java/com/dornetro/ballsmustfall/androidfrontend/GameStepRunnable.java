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
	final PuzzleGameProxy proxy;
	
	/**
	 * Default constructor.
	 * 
	 * @param proxy Proxy instance.
	 */
	GameStepRunnable(PuzzleGameProxy proxy) {
		this.proxy = proxy;
	}
	
	/**
	 * Steps the game if there is a game in progress, and does it again 
	 * in about 16 milliseconds.
	 */
	@Override
	public void run() {
		// The step reschedules itself first. 16 ms gives about 62 steps per second. updateState
		// stops the loop by removing pending callbacks.
		proxy.handler.postDelayed(this, 16L);
		if (proxy.game != null) {
			proxy.game.step();
		}
	}
}
