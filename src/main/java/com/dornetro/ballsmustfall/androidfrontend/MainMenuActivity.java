/*
 * Builds the main menu. onCreate looks up each button, gives it the shared typeface and a
 * listener, and sets the music and sound icons from the game's settings. The listeners are created
 * with the activity itself and reach back into its package-private game and button fields, so
 * those fields must be set in onCreate before any click. onStart refreshes the medal badge and
 * both icons each time the menu returns to view, and the acquire in onStart is matched by a
 * release in onStop. A rate button is offered on at most three qualifying onCreate calls once
 * progress reaches level 32.
 */
package com.dornetro.ballsmustfall.androidfrontend;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornetro.ballsmustfall.R;
import com.dornetro.ballsmustfall.jni.PuzzleGame;

/**
 * Main menu activity - launches rest of application.
 */
public class MainMenuActivity extends Activity {

    /**
     * The shared game object from PuzzleGameProxy; the click listeners call it to play sounds and
     * change settings.
     */
    PuzzleGame game;

    private ImageView badge;
    private Button playButton;
    private Button instructionsButton;
    private Button quitButton;
    /**
     * rateButton, musicButton and soundButton are package-private so the listeners in this package
     * can update them.
     */
    Button rateButton;
    ImageButton musicButton;
	private TextView webLink;
	ImageButton soundButton;

	/**
	 * Each listener is built as a field initializer and holds this activity. They run before
	 * onCreate, so a listener may read activity fields only at click time.
	 */
	private final View.OnClickListener playListener = new PlayClickListener(this);

    private final View.OnClickListener instructionsListener = new InstructionsClickListener(this);

    private final View.OnClickListener quitListener = new QuitClickListener(this);

    private final View.OnClickListener musicListener = new MusicClickListener(this);

    private final View.OnClickListener soundListener = new MainMenuSoundListener(this);

	private final View.OnClickListener webListener = new WebLinkClickListener(this);

    private final View.OnClickListener rateListener = new MainMenuRateListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (getResources().getBoolean(R.bool.portrait_only))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_main_menu);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        game = PuzzleGameProxy.INSTANCE.getGame(this);

        badge = findViewById(R.id.mainMenuBadge);

		playButton = this.findViewById(R.id.mainMenuPlayButton);
		playButton.setOnClickListener(playListener);
		playButton.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());

        instructionsButton = this.findViewById(R.id.mainMenuInstructionsButton);
        instructionsButton.setOnClickListener(instructionsListener);
        instructionsButton.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());

        quitButton = this.findViewById(R.id.mainMenuQuitButton);
        quitButton.setOnClickListener(quitListener);
        quitButton.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());

        musicButton = findViewById(R.id.mainMenuMusicButton);
        musicButton.setImageResource(game.isMusicEnabled()? R.drawable.music_on : R.drawable.music_off);
        musicButton.setOnClickListener(musicListener);

		webLink  = findViewById(R.id.mainMenuWebLink);
		webLink.setOnClickListener(webListener);

		soundButton = findViewById(R.id.mainMenuSoundButton);
        soundButton.setImageResource(game.isSoundEnabled()? R.drawable.sound_on : R.drawable.sound_off);
		soundButton.setOnClickListener(soundListener);

        rateButton = this.findViewById(R.id.mainMenuRateButton);
        rateButton.setOnClickListener(rateListener);
        rateButton.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());

        // Once far enough into the game, show the rate button on the next few starts.
        if (game.getProgress().getLastAvailableLevel() >= 32) {
            // Worked case: on the first qualifying start, rateCount goes from 0 to 1 and the
            // button flies in. On the next two starts it goes to 2 and then 3, and the button
            // shows without the animation. After that the count stays at 3 and this block no
            // longer shows the button. The count rises on every onCreate that passes the level
            // check.
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            int rateCount = sp.getInt("rateCount", 0);
            if (rateCount < 3) {
                rateCount++;
                SharedPreferences.Editor edit = sp.edit();
                edit.putInt("rateCount", rateCount);
                // commit writes synchronously, so the new count is stored before onCreate
                // continues.
                edit.commit();
                rateButton.setVisibility(View.VISIBLE);
                if (rateCount == 1) {
                    Animation anim = AnimationUtils.loadAnimation(this, R.anim.fly_in);
                    rateButton.startAnimation(anim);
                }
            }
        }
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The overall medal's numeric value selects the badge's drawable level. It is read again
		// on each start because progress can change while other screens are open.
		badge.setImageLevel(game.getProgress().getOverallMedal().swigValue());
        musicButton.setImageResource(game.isMusicEnabled()? R.drawable.music_on: R.drawable.music_off);
		soundButton.setImageResource(game.isSoundEnabled()? R.drawable.sound_on: R.drawable.sound_off);
        PuzzleGameProxy.INSTANCE.acquire(this);
	}

    @Override
    protected void onStop() {
        PuzzleGameProxy.INSTANCE.release(this);
        super.onStop();
    }
}
