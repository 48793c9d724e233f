/*
 * Runs one puzzle screen. onCreate starts the level named in the launching intent, or, on
 * recreation, restores the game from its saved state. It then sets up an OpenGL ES 2 surface,
 * whose renderer and touch listener drive the puzzle, and wires the toolbar, result panel and
 * finished panel. Game events reach the views through a callback registered in onStart and removed
 * in onStop. Panel contents are carried across recreation in the Bundle, while game.saveState and
 * game.loadState carry the game itself. Many view fields are package-private so the listener and
 * callback classes built with this activity can change them.
 */
package com.dornetro.ballsmustfall.androidfrontend;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornetro.ballsmustfall.R;
import com.dornetro.ballsmustfall.jni.PuzzleGame;
import com.dornetro.ballsmustfall.jni.PuzzleGameCallback;

/**
 * Displays and manages the puzzle playing view.
 */
public final class PuzzleGameActivity extends Activity {

    PuzzleGame game;

    private GLSurfaceView glSurface;
    View gameView;
    TextView levelNumberText;
    TextView movesTakenText;
    TextView bestText;
    MoveCounter moveCounter;
    Button undoButton;
    private Button resetButton;
    ImageButton musicButton;
    ImageButton soundButton;

    /**
     * Both animations are loaded once in onCreate, and the accelerate-out animation reports to
     * ResultsHideListener.
     */
    Animation bounceInAnimation;
    Animation accelerateOutAnimation;

    View resultView;
    TextView resultTitleText;
    TextView resultMovesText;
    ImageView resultMedalImage;
    TextView resultFailCauseText;
    Button nextLevelButton;
    Button resultUndoButton;

    View finishedView;
    private TextView congratulationsText;
    TextView overallMedalText;
    ImageView overallMedalImage;
    /**
     * Bound to the looper of the thread that creates the activity; any messages still queued are
     * dropped in onStop.
     */
    private final Handler handler = new Handler();

    /**
     * Kept as plain ints so onSaveInstanceState can store them. They hold the result image
     * resource id, the result medal's image level, and the overall medal index used for both a
     * text and an image level.
     */
    int resultMedalImageId = 0;
    int resultMedal = 0;
    int finishedMedal = 0;

    /**
     * Every listener and callback below is created with this activity so it can reach the
     * activity's fields.
     */
    private final GLSurfaceView.Renderer renderer = new PuzzleGameRenderer(this);

    private final View.OnTouchListener touchListener = new PuzzleGameTouchListener(this);

    private final View.OnClickListener undoListener = new PuzzleGameUndoListener(this);

    private final View.OnClickListener resetListener = new PuzzleGameResetListener(this);

    private final View.OnClickListener musicListener = new PuzzleGameMusicListener(this);

    private final View.OnClickListener soundListener = new PuzzleGameSoundListener(this);

    private final View.OnClickListener nextLevelListener = new PuzzleGameNextLevelListener(this);

    private final PuzzleGameCallback gameCallback = new PuzzleGameUiCallback(this);

    private final Animation.AnimationListener animationListener = new ResultsHideListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (getResources().getBoolean(R.bool.portrait_only))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.activity_puzzle_game);

        game = PuzzleGameProxy.INSTANCE.getGame(this);

        // A fresh launch starts the level given in the intent extra, or level 1 when the extra is
        // missing. A recreation instead restores the game state written by saveState.
        if (savedInstanceState == null) {
            int level = getIntent().getIntExtra("level", 1);
            game.startLevel(level);
        } else {
            game.loadState();
        }

        // OpenGL to display the puzzle window.
		glSurface = findViewById(R.id.glSurfaceView);
        // Requests an OpenGL ES 2.0 context; GLSurfaceView requires this call before setRenderer.
        glSurface.setEGLContextClientVersion(2);
        Log.d("PuzzleGameActivity", Build.MANUFACTURER + " " + Build.MODEL);
        // Matches only a device that reports manufacturer unknown and model sdk; everywhere else
        // the default config chooser is used.
        if ("unknown".equals(Build.MANUFACTURER) && "sdk".equals(Build.MODEL)) {
            Log.d("PuzzleGameActivity", "setEGLConfigChooser");
            // On the emulator, request an RGBA8888 config with a 16-bit depth buffer.
            glSurface.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        }
        glSurface.setRenderer(renderer);
        glSurface.setOnTouchListener(touchListener);

        gameView = findViewById(R.id.puzzleGameView);
        levelNumberText = findViewById(R.id.puzzleGameLevelNumberText);
        levelNumberText.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());
        movesTakenText = findViewById(R.id.puzzleGameMovesTakenText);
        movesTakenText.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());
        bestText = findViewById(R.id.puzzleGameBestText);
        bestText.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());
        moveCounter = findViewById(R.id.puzzleGameMoveCounter);
        undoButton = findViewById(R.id.puzzleGameUndoButton);
        undoButton.setOnClickListener(undoListener);
        // The undo button starts enabled only when the game has a move to undo.
        undoButton.setEnabled(game.canUndo());
        undoButton.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());
        resetButton = findViewById(R.id.puzzleGameResetButton);
        resetButton.setOnClickListener(resetListener);
        resetButton.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());
        musicButton = findViewById(R.id.puzzleGameMusicButton);
        musicButton.setOnClickListener(musicListener);
        soundButton = findViewById(R.id.puzzleGameSoundButton);
        soundButton.setOnClickListener(soundListener);

        resultView = findViewById(R.id.puzzleGameResult);
        resultTitleText = findViewById(R.id.resultTitleText);
        resultTitleText.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());
        resultMovesText = findViewById(R.id.resultMovesText);
        resultMovesText.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());
        resultMedalImage = findViewById(R.id.resultMedalImage);
        resultFailCauseText = findViewById(R.id.resultFailCauseText);
        resultFailCauseText.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());
        nextLevelButton = findViewById(R.id.resultNextLevelButton);
        nextLevelButton.setOnClickListener(nextLevelListener);
        nextLevelButton.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());
        resultUndoButton = findViewById(R.id.resultUndoButton);
        // The result panel's undo button shares the toolbar's undo listener, so both buttons take
        // the same action.
        resultUndoButton.setOnClickListener(undoListener);
        resultUndoButton.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());

        bounceInAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_in);
        accelerateOutAnimation = AnimationUtils.loadAnimation(this, R.anim.accelerate_out);
        accelerateOutAnimation.setAnimationListener(animationListener);

        finishedView = findViewById(R.id.puzzleGameFinished);
        congratulationsText = findViewById(R.id.finishedCongratulationsText);
        congratulationsText.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());
        overallMedalText = findViewById(R.id.finishedOverallMedalText);
        overallMedalText.setTypeface(PuzzleGameProxy.INSTANCE.getTypeface());
        overallMedalImage = findViewById(R.id.finishedOverallMedalImage);

        if (savedInstanceState != null) {
            // Restores the panels from the Bundle keys written in onSaveInstanceState; each key
            // here must match one stored there.
            resultMedal = savedInstanceState.getInt("resultMedal");
            resultMedalImageId = savedInstanceState.getInt("resultMedalImage");
            resultView.setVisibility(savedInstanceState.getInt("resultVisibility"));
            resultTitleText.setText(savedInstanceState.getCharSequence("resultTitle"));
            nextLevelButton.setVisibility(savedInstanceState.getInt("resultNextLevelVisibility"));
            resultUndoButton.setVisibility(savedInstanceState.getInt("undoVisibility"));
            resultMovesText.setText(savedInstanceState.getCharSequence("resultMovesTaken"));
            resultMedalImage.setImageLevel(resultMedal);
            // The image level is set before the resource; ImageView keeps the level and applies it
            // to the drawable set next.
            resultMedalImage.setImageResource(resultMedalImageId);

            finishedMedal = savedInstanceState.getInt("finishedMedal");
            // finishedMedal indexes the overall medal text array, so it must be a valid index into
            // that array; for example, 0 picks the first text.
            overallMedalText.setText(getResources().getStringArray(R.array.overall_medal_texts)[finishedMedal]);
            overallMedalImage.setImageLevel(finishedMedal);
            finishedView.setVisibility(savedInstanceState.getInt("finishedVisibility"));
            // If the finished panel was showing, the game view is hidden and the game stays in
            // finished mode; otherwise finished mode is turned off.
            if (finishedView.getVisibility() == View.VISIBLE) {
                gameView.setVisibility(View.GONE);
                game.setFinishedMode(true);
            } else {
                game.setFinishedMode(false);
            }
        }
	}

	@Override
    protected void onDestroy() {
        // isFinishing is false when the activity is destroyed for a configuration change, so
        // finished mode is left for the new instance's onCreate to set.
        if (isFinishing()) {
            game.setFinishedMode(false);
        }
	    super.onDestroy();
	}

	@Override
	protected void onPause() {
		// GLSurfaceView must be told when the activity pauses and resumes; here it pauses first,
		// and in onResume it resumes last.
		glSurface.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		glSurface.onResume();
	}

	@Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the visibility and text of the result and finished panels, plus the three medal
        // ints, under the keys that onCreate reads back.
        outState.putInt("resultVisibility", resultView.getVisibility());
        outState.putCharSequence("resultTitle", resultTitleText.getText());
        outState.putInt("resultNextLevelVisibility", nextLevelButton.getVisibility());
        outState.putInt("undoVisibility", resultUndoButton.getVisibility());
        outState.putCharSequence("resultMovesTaken", resultMovesText.getText());
        outState.putInt("resultMedal", resultMedal);
        outState.putInt("resultMedalImage", resultMedalImageId);
        outState.putInt("finishedVisibility", finishedView.getVisibility());
        outState.putInt("finishedMedal", finishedMedal);
        // The game's own state is saved through the game object and read back by loadState in
        // onCreate.
        game.saveState();
    }

    @Override
    protected void onStart() {
        super.onStart();
        musicButton.setImageResource(game.isMusicEnabled() ? R.drawable.music_on : R.drawable.music_off);
        soundButton.setImageResource(game.isSoundEnabled() ? R.drawable.sound_on : R.drawable.sound_off);
        // Registers the callback, then calls onPropertiesChanged once directly, so the views match
        // the game at once instead of waiting for the next change.
        game.addCallback(gameCallback);
        gameCallback.onPropertiesChanged();
        PuzzleGameProxy.INSTANCE.acquire(this);
    }

    @Override
    protected void onStop() {
        // Every queued post on the handler is dropped before the callback is removed, so nothing
        // posted earlier runs against a stopped screen.
        handler.removeCallbacksAndMessages(null);
        game.removeCallback(gameCallback);
        // Matches the acquire call in onStart.
        PuzzleGameProxy.INSTANCE.release(this);
        super.onStop();
    }
}
