package com.dornetro.ballsmustfall.androidfrontend;

import android.media.AudioManager;
import android.util.Log;

/**
 * Handles a change in audio focus.
 */
class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
	
	/**
	 * Proxy instance.
	 */
	final PuzzleGameProxy proxy;
	
	/**
	 * Default constructor.
	 * 
	 * @param proxy Proxy instance.
	 */
	AudioFocusListener(PuzzleGameProxy proxy) {
		this.proxy = proxy;
	}
	
	/**
	 * Handle a change in audio focus.
	 * 
	 * @param focusChange Event representing the type of change.
	 */
	@Override
	public void onAudioFocusChange(int focusChange) {
		Log.d("PuzzleGameProxy", "audio focus change: " + focusChange);
		// System focus changes take the same path as the focus requests in updateState, so mute
		// and music state follow one set of rules.
		proxy.handleAudioFocus(focusChange);
	}
}
