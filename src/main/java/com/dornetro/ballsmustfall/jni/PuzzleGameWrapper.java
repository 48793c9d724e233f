/*
 * Loads the puzzlegame native library and declares the native asset-manager setter.
 */
package com.dornetro.ballsmustfall.jni;

import android.content.res.AssetManager;

public class PuzzleGameWrapper {
	public static native void setAssetManager(AssetManager assetManager);
	static { System.loadLibrary("puzzlegame"); }
}
