package com.dornetro.ballsmustfall.androidfrontend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;

import com.dornetro.ballsmustfall.LevelResources;
import com.dornetro.ballsmustfall.jni.LevelData;
import com.dornetro.ballsmustfall.jni.PuzzleGame;
import com.dornetro.ballsmustfall.jni.PuzzleGameCallback;
import com.dornetro.ballsmustfall.jni.PuzzleGameWrapper;
import com.dornetro.ballsmustfall.jni.SoundData;
import com.dornetro.ballsmustfall.jni.SoundDataType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

/**
 * Container class proxying access to the PuzzleGame instance from multiple
 * activities to ensure only one PuzzleGame is created per process,
 * for use in the Android frontend.<br/>
 * <br/>
 * <strong>Usage</strong> - this allows multiple 
 * activities -- such as MainMenuActivity and PuzzleGameActivity -- 
 * to share a global PuzzleGame.<br/>
 * <br/>
 * - statically access INSTANCE<br/>
 * - call getGame(Context) to get share the singleton PuzzleGame<br/>
 * - be sure to call acquire(Context) in onResume()<br/>
 * - call release(Context) in onPause() so the activity can release audio.<br/>
 */
public final class PuzzleGameProxy {
	
	/**
	 * Singleton.
	 */
	public static final PuzzleGameProxy INSTANCE = new PuzzleGameProxy();
	
	/**
	 * Handler for running GameStepRunnable.
	 */
	final Handler handler = new Handler();
	
	/**
	 * Instance of the PuzzleGame being proxied.
	 */
	PuzzleGame game = null;
	
	/**
	 * The singleton font for the game.
	 */
	private Typeface typeface;
	
	/**
	 * Number of calling activities.
	 * TODO: is there a better way to tell when to pause or resume?
	 */
	private int activityCount = 0;
	
	/**
	 * Whether the music is playing.
	 */
	private boolean musicPlaying = false;
	
	/**
	 * Whether receiver has been registered.
	 */
	private boolean receiverRegistered = false;
	
	/**
	 * Whether this activity has audio focus.
	 */
	private boolean hasAudioFocus = false;
	
	/**
	 * Whether there is a screen currently available.
	 */
	boolean hasScreen = false;
	
	/**
	 * Last available level.
	 */
	int lastLevel;
	
	/**
	 * Runnable for updating game state.
	 */
	private final Runnable stepRunnable = new GameStepRunnable(this);
	
	/**
	 * Broadcast receiver for screen events.
	 */
	private final BroadcastReceiver screenReceiver = new ScreenReceiver(this);
	
	/**
	 * Listener for audio focus changes.
	 */
	private final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioFocusListener(this);
	
	/**
	 * Callback for PuzzleGame.
	 */
	private final PuzzleGameCallback gameCallback = new PuzzleGameProxyCallback(this);
	
	/**
	 * Updates the application state.
	 * 
	 * @param ctx Android context (used to access the current receiver).
	 */
	final void updateState(Context ctx) {
		// Everything is recomputed from activityCount and hasScreen, so this is safe to call after
		// any change to either.
		Log.v("PuzzleGameProxy", "updateState()");
		Log.v("PuzzleGameProxy", "activity count: " + activityCount);
		Log.v("PuzzleGameProxy", "is receiver registered: " + receiverRegistered);
		Log.v("PuzzleGameProxy", "has audio focus: " + hasAudioFocus);
		Log.v("PuzzleGameProxy", "has screen: " + hasScreen);
		// Pending steps are cleared first, so repeated calls never stack two step loops. The loop
		// is reposted only while an activity is active and the screen is on.
		handler.removeCallbacksAndMessages(null);
		AudioManager manager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
		// The screen receiver stays registered while any activity is counted.
		setReceiverRegistered(ctx, activityCount > 0);
		if (activityCount > 0 && hasScreen) {
			if (!hasAudioFocus) {
				Log.d("PuzzleGameProxy", "requesting audio focus");
				// The request result is mapped to GAIN or LOSS and handled like a listener
				// callback. A denied request mutes and stops music.
				handleAudioFocus(manager.requestAudioFocus(audioFocusListener,
						AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ?
								AudioManager.AUDIOFOCUS_GAIN : AudioManager.AUDIOFOCUS_LOSS);
			}
			handler.post(stepRunnable);
		} else {
			Log.d("PuzzleGameProxy", "abandoning audio focus");
			// Local state is updated directly before focus is abandoned, so music stops and the
			// game is muted.
			handleAudioFocus(AudioManager.AUDIOFOCUS_LOSS);
			manager.abandonAudioFocus(audioFocusListener);
		}
	}
	
	/**
	 * Handles a change in audio focus.
	 * @param focusChange Event representing type of changes.
	 */
	void handleAudioFocus(int focusChange) {
		Log.d("PuzzleGameProxy", "audio focus: " + focusChange);
		// Anything other than a full GAIN mutes. Music is started at most once until a full LOSS
		// stops it. A transient loss only mutes, so regaining focus unmutes the same track.
		hasAudioFocus = (focusChange == AudioManager.AUDIOFOCUS_GAIN);
		if (game == null) {
			Log.e("PuzzleGameProxy", "Null PuzzleGame instance!");
		} else {	
			game.setMute(focusChange != AudioManager.AUDIOFOCUS_GAIN);
			if (focusChange != AudioManager.AUDIOFOCUS_LOSS 
					&& focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
					&& !musicPlaying) {
				game.playMusic();
				musicPlaying = true;
			}
			if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
				game.stopSoundsAndMusic();
				musicPlaying = false;
			}
		}
	}
	
	/**
	 * Loads level data into the PuzzleGame. Failures are logged and skipped.
	 */
	private void loadLevels(Context ctx, PuzzleGame inGame) {
		// Levels are numbered from 1 in getFields order, which Java does not specify. A level that
		// fails to load does not use up an index, so later levels shift down.
		int levelIndex = 1;
		for (Field field : LevelResources.class.getFields()) {
			try {
				if (field.getName().startsWith("level_")) {
					// The level fields are static, so there is no receiver object.
					int resId = field.getInt(null);
					byte[] levelBytes = readRawResource(ctx, resId);
					LevelData levelData = new LevelData(
							field.getName(), levelIndex, levelBytes.length, levelBytes);
					inGame.putLevel(levelData);
					Log.d("PuzzleGameProxy", "Loaded " + field.getName());
					++levelIndex;
				}
			} catch (IOException e) {
				Log.w("PuzzleGameProxy", e);
			} catch (IllegalArgumentException e) {
				Log.w("PuzzleGameProxy", e);
			} catch (IllegalAccessException e) {
				Log.w("PuzzleGameProxy", e);
			}
		}
	}
	
	/**
	 * Sets whether the screen state receiver is registered.
	 * 
	 * @param ctx Application context or activity for getting system services.
	 * @param b Whether receiver should be registered.
	 */
	private void setReceiverRegistered(Context ctx, boolean b) {
		if (!receiverRegistered && b) {
			Log.d("PuzzleGameProxy", "registering receiver");
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
			intentFilter.addAction(Intent.ACTION_SCREEN_ON);
			ctx.registerReceiver(screenReceiver, intentFilter);
			// The receiver only reports later on/off changes, so the screen is assumed on at
			// registration and off after unregistering.
			hasScreen = true;
		}
		if (receiverRegistered && !b) {
			Log.d("PuzzleGameProxy", "unregistering receiver");
			ctx.unregisterReceiver(screenReceiver);
			hasScreen = false;
		}
		receiverRegistered = b;
	}
	
	/**
	 * Reads bytes from a raw resource.
	 * 
	 * @param ctx Android context.
	 * @param resId Resource ID of raw resource to read.
	 * @return Bytes from the raw resource.
	 * @throws IOException Thrown on reading error.
	 */
	private byte[] readRawResource(Context ctx, int resId) throws IOException {
		InputStream stream = ctx.getResources().openRawResource(resId);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		int lengthRead = stream.read(buf);
		// read returns -1 at end of stream. buf is non-empty, so 0 never occurs here.
		while (lengthRead > 0) {
			baos.write(buf, 0, lengthRead);
			lengthRead = stream.read(buf);
		}
		byte[] bytes = baos.toByteArray();
		baos.close();
		stream.close();
		return bytes;
	}
	
	/**
	 * Loads sound data into the PuzzleGame. Failures are logged and skipped.
	 */
	private void loadSounds(Context ctx, PuzzleGame inGame) {
		String [] assetFiles;
		try {
			// This lists the asset root. If listing fails, no sounds are loaded.
			assetFiles = ctx.getAssets().list("");
		} catch(IOException e) {
			
			Log.w("PuzzleGameProxy", e);
			return;
		}
		for (int i = 0; i < assetFiles.length; ++i) {
			try {
				if (assetFiles[i].endsWith(".ogg")) {
					// Opening checks that the asset is readable. An IOException skips only that
					// file.
					ctx.getAssets().open(assetFiles[i]).close();
					final int fileExtLen = 4;
					// The id is the file name without ".ogg", so "win.ogg" gives "win".
					String theId = assetFiles[i].substring(0, 
							assetFiles[i].length() - fileExtLen);
					// the asset's file name is passed as the sound data
					byte[] userdataBytes = assetFiles[i].getBytes();
					SoundData theSound = new SoundData(
							SoundDataType.SDT_OGG, 
							theId, 
							userdataBytes, 
							userdataBytes.length);
					inGame.putSound(theSound);
					Log.d("PuzzleGameProxy", "Loaded " + new String(userdataBytes));
				}
			} catch (IOException e) {
				Log.w("PuzzleGameProxy", e);
			}
		}
	}
	
	/**
	 * Get singleton font for game.
	 * 
	 * @return Singleton game font.
	 */
	public Typeface getTypeface() {
		return typeface;
	}
	
	/**
	 * Get the shared PuzzleGame instance. Lazy loads all data for the game.
	 * 
	 * @param ctx Android context for loading assets.
	 * @return The shared PuzzleGame instance.
	 */
	public PuzzleGame getGame(Context ctx) {
		// Runs once per process on the first call. The asset manager is set before the game is
		// built, levels and sounds are put before progress loads, and the game starts muted until
		// handleAudioFocus sees GAIN.
		if (game == null) {
			typeface = Typeface.createFromAsset(ctx.getAssets(), "hobostd.otf");
			PuzzleGameWrapper.setAssetManager(ctx.getAssets());
			game = new PuzzleGame(ctx.getFilesDir().getAbsolutePath(), true);
			game.addCallback(gameCallback);
			loadLevels(ctx, game);
			loadSounds(ctx, game);
			game.loadProgress();
			game.setMute(true);
			// lastLevel is seeded from saved progress. PuzzleGameProxyCallback overwrites it with
			// the current level on every property change.
			lastLevel = game.getProgress().getLastAvailableLevel();
		}
		return game;
	}
	
	/**
	 * Gets the last available level.
	 * 
	 * @return Last available level.
	 */
	public int getLastLevel() {
		return lastLevel;
	}
	
	/**
	 * Call this when an activity is starting. When there is at least one activity
	 * and the screen is on, gameplay will resume and audio will be acquired.
	 * 
	 * @param ctx Android context (used to access a receiver and audio services).
	 */
	public void acquire(Context ctx) {
		// acquire and release must be paired, or the receiver and audio focus are held or dropped
		// wrongly. The application context keeps the receiver from being tied to one activity.
		++activityCount;
		updateState(ctx.getApplicationContext());
	}
	
	/**
	 * Call this when an activity is ending. When there is at least one activity
	 * and the screen is on, gameplay will resume and audio will be acquired.
	 * 
	 * @param ctx Android context (used to access a receiver and audio services).
	 */
	public void release(Context ctx) {
		// Paired with acquire. When the count reaches 0, the receiver is unregistered and audio
		// focus abandoned.
		--activityCount;
		updateState(ctx.getApplicationContext());
	}

}
