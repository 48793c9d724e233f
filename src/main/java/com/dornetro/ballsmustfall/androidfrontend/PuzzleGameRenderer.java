package com.dornetro.ballsmustfall.androidfrontend;

import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.dornetro.ballsmustfall.R;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * OpenGL ES renderer for puzzle game.
 */
class PuzzleGameRenderer implements GLSurfaceView.Renderer {
	
	/**
	 * Puzzle game activity (container class).
	 */
	final PuzzleGameActivity activity;
	
	/**
	 * Default constructor.
	 * 
	 * @param activity
	 *            Puzzle game activity.
	 */
	PuzzleGameRenderer(PuzzleGameActivity activity) {
		this.activity = activity;
	}

	/**
	 * Draw the current frame of the game.
	 */
	@Override
	public void onDrawFrame(GL10 gl) {
		activity.game.render();
	}

	/**
	 * Handle a resize of the gameplay surface.
	 * 
	 * @param gl GL10 instance.
	 * @param width New width of gameplay surface.
	 * @param height New height of gameplay surface.
	 */
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		activity.game.setViewport(0, 0, width, height);
	}

	/**
	 * Handle creation of the gameplay surface.
	 * 
	 * @param gl GL10 instance.
	 * @param config For initializing textures.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// inScaled is false so the sprite sheet keeps its file's pixel size; no density scaling.
		// The width and height passed to the game must match the texture layout.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inScaled = false;
		int [] pixels;
		try {
			// The first pass decodes bounds only, to size the pixel array. It needs outWidth *
			// outHeight ints, so a 1024x1024 sheet needs 4 MB.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(activity.getResources(), R.drawable.sprite_sheet, options);
			System.gc();
			pixels = new int[options.outWidth * options.outHeight];
			options.inJustDecodeBounds = false;
			BitmapFactory.decodeResource(activity.getResources(), R.drawable.sprite_sheet, options).getPixels(
					pixels, 0, options.outWidth, 0, 0, options.outWidth, options.outHeight);
		} catch (OutOfMemoryError e) {
			// On out-of-memory the decode is retried at half resolution. inSampleSize 2 halves
			// each side, so 1024x1024 becomes 512x512, a quarter of the memory. This second
			// attempt is not guarded.
			Log.w("PuzzleGameActivity", e);
			options.inSampleSize = 2;
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(activity.getResources(), R.drawable.sprite_sheet, options);
			System.gc();
			pixels = new int[options.outWidth * options.outHeight];
			options.inJustDecodeBounds = false;
			BitmapFactory.decodeResource(activity.getResources(), R.drawable.sprite_sheet, options).getPixels(
					pixels, 0, options.outWidth, 0, 0, options.outWidth, options.outHeight);
		}
		// outWidth and outHeight come from whichever decode succeeded, so they always match the
		// pixel array's layout.
		activity.game.initializeGraphics(options.outWidth, options.outHeight, pixels);
		System.gc();
	}

}
