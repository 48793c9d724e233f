package com.dornetro.ballsmustfall.androidfrontend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Tells the proxy when the screen goes off or on, so the game stops stepping and gives up audio
 * while the screen is off.
 */
class ScreenReceiver extends BroadcastReceiver {

	/**
	 * Proxy instance.
	 */
	final PuzzleGameProxy proxy;

	/**
	 * Default constructor.
	 * 
	 * @param proxy Proxy instance.
	 */
	ScreenReceiver(PuzzleGameProxy proxy) {
		this.proxy = proxy;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Log.d("PuzzleGameProxy", "screen event: " + action);
		if (Intent.ACTION_SCREEN_OFF.equals(action)) {
			proxy.hasScreen = false;
			proxy.updateState(context);
		} else if (Intent.ACTION_SCREEN_ON.equals(action)) {
			proxy.hasScreen = true;
			proxy.updateState(context);
		}
	}
}
