package com.dornetro.ballsmustfall.androidfrontend;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.dornetro.ballsmustfall.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

/**
 * Plays the puzzle screen as a person does: touches on its GL surface, and time for the step
 * loop of PuzzleGameProxy.
 */
final class Player {

    private final Intent intent;
    ActivityController<PuzzleGameActivity> controller;
    PuzzleGameActivity activity;
    private View surface;

    /** Opens the puzzle screen on a level, as the level grid does. */
    Player(int level) {
        intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleGameActivity.class)
                .putExtra("level", level);
        controller = Robolectric.buildActivity(PuzzleGameActivity.class, intent).setup();
        attach();
    }

    /** The system ends the screen and the process, then restores the screen in a new game. */
    void restore() {
        Bundle state = new Bundle();
        controller.pause().stop().saveInstanceState(state).destroy();
        newGame();
        controller = Robolectric.buildActivity(PuzzleGameActivity.class, intent).setup(state);
        attach();
    }

    private void attach() {
        activity = controller.get();
        surface = activity.findViewById(R.id.glSurfaceView);
        // Robolectric's GL thread never gets a surface: do its part and give the renderer the size.
        new PuzzleGameRenderer(activity).onSurfaceChanged(null, surface.getWidth(), surface.getHeight());
    }

    /** Presses the piece at cell (x, y), drags it to column toX, releases it and waits. */
    void drag(int x, int y, int toX) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, toX, y);
        touch(MotionEvent.ACTION_UP, toX, y);
        settle();
    }

    /** Plays moves written as "x,y->x2 x,y->x2 ...". */
    void play(String moves) {
        for (String move : moves.trim().split("\\s+")) {
            String[] parts = move.split(",|->");
            drag(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        }
    }

    /** Touches the centre of cell (x, y); the board fills the surface with square cells, centred. */
    void touch(int action, int x, int y) {
        // The board's size is the current level file's, less its header row.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        bounds.inScaled = false;
        BitmapFactory.decodeResource(activity.getResources(), activity.getResources().getIdentifier(
                String.format("level_%02d", activity.game.getCurrentLevel()), "drawable",
                activity.getPackageName()), bounds);
        int columns = bounds.outWidth;
        int rows = bounds.outHeight - 1;
        float size = Math.min(surface.getWidth() / (float) columns, surface.getHeight() / (float) rows);
        MotionEvent event = MotionEvent.obtain(0, 0, action,
                (surface.getWidth() - size * columns) / 2 + (x + 0.5f) * size,
                (surface.getHeight() - size * rows) / 2 + (y + 0.5f) * size, 0);
        surface.dispatchTouchEvent(event);
        event.recycle();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    boolean shows(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    void close() {
        controller.pause().stop().destroy();
    }

    /** Lets two seconds pass on the main looper: the step loop runs and animations end. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A new game, as a new process makes it, from the current save folder. */
    static void newGame() {
        PuzzleGameProxy.INSTANCE.game = null;
        PuzzleGameProxy.INSTANCE.getGame(RuntimeEnvironment.getApplication());
    }

    /** The audio stand-in's lines so far (the build points PUZZLEGAME_AUDIO_LOG at a file). */
    static List<String> audio() throws IOException {
        Path log = Paths.get(System.getenv("PUZZLEGAME_AUDIO_LOG"));
        return Files.exists(log) ? Files.readAllLines(log) : List.of();
    }
}
