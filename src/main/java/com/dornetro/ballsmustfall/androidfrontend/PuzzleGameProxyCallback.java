package com.dornetro.ballsmustfall.androidfrontend;

import com.dornetro.ballsmustfall.jni.FailCause;
import com.dornetro.ballsmustfall.jni.Medal;
import com.dornetro.ballsmustfall.jni.PuzzleGameCallback;

/**
 * Callback that keeps the proxy's level number in step with the game.
 * 
 * @see PuzzleGameProxy
 */
class PuzzleGameProxyCallback extends PuzzleGameCallback {
	
	/**
	 * Proxy instance.
	 */
	final PuzzleGameProxy proxy;
	
	/**
	 * Default constructor.
	 * 
	 * @param proxy Proxy instance.
	 */
	PuzzleGameProxyCallback(PuzzleGameProxy proxy) {
		this.proxy = proxy;
	}
	
	/**
	 * Hide results. Does nothing here.
	 */
	@Override
	public void hideResults() {
		// ignore -- no need to handle here
	}

	/**
	 * Stores the current level as the last level.
	 */
	@Override
	public void onPropertiesChanged() {
		// After any property change, getLastLevel returns the level being played rather than the
		// last unlocked one. game is non-null here because getGame assigns it before adding this
		// callback.
		proxy.lastLevel = proxy.game.getCurrentLevel();
	}

	/**
	 * Repaint state. Does nothing here. 
	 */
	@Override
	public void repaint() {
		// ignore -- no need to handle here
	}

	/**
	 * Show overall medal. Does nothing here.
	 */
	@Override
	public void showOverallMedal(Medal overallMedal) {
		// ignore -- no need to handle here
	}

	/**
	 * Show results. Does nothing here.
	 */
	@Override
	public void showResults(int movesTaken, Medal medal, FailCause cause) {
		// ignore -- no need to handle here
	}
}
