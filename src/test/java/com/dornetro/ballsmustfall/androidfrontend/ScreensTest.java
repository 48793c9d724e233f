package com.dornetro.ballsmustfall.androidfrontend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dornetro.ballsmustfall.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Each screen opens from the one before it and shows what its code sets.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The screens opened, closed after each test so that the shared proxy is released. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void newPlayer() {
        Player.newGame();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    private MainMenuActivity openMenu() {
        return open(MainMenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainMenuActivity.class));
    }

    private <T extends Activity> T open(Class<T> type, Intent started) {
        assertEquals(type.getName(), started.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, started).setup();
        opened.add(screen);
        return screen.get();
    }

    @Test
    public void playLeadsThroughTheLevelGridToThePuzzle() {
        MainMenuActivity main = openMenu();
        assertEquals(View.GONE, main.rateButton.getVisibility());
        main.findViewById(R.id.mainMenuPlayButton).performClick();

        LevelSelectorActivity selector = open(LevelSelectorActivity.class,
                shadowOf(main).getNextStartedActivity());
        GridView grid = selector.findViewById(R.id.levelSelectorGridView);
        assertEquals(62, grid.getAdapter().getCount());
        assertTrue(grid.getAdapter().isEnabled(0));
        assertFalse(grid.getAdapter().isEnabled(1));
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals(selector.getString(R.string.level, 1),
                ((TextView) first.findViewById(R.id.levelItemTitle)).getText().toString());
        grid.performItemClick(first, 0, 0);

        Intent puzzle = shadowOf(selector).getNextStartedActivity();
        assertEquals(1, puzzle.getIntExtra("level", 0));
        PuzzleGameActivity game = open(PuzzleGameActivity.class, puzzle);
        assertEquals(game.getString(R.string.level_number, 1), game.levelNumberText.getText().toString());
        assertEquals(game.getString(R.string.moves_taken, 0), game.movesTakenText.getText().toString());
        assertEquals(game.getString(R.string.no_best), game.bestText.getText().toString());
        assertEquals(View.GONE, game.resultView.getVisibility());
        assertEquals(View.GONE, game.finishedView.getVisibility());
        assertEquals(View.VISIBLE, game.gameView.getVisibility());
    }

    @Test
    public void instructionsOpenFromTheMainMenu() {
        MainMenuActivity main = openMenu();
        main.findViewById(R.id.mainMenuInstructionsButton).performClick();
        InstructionsActivity instructions = open(InstructionsActivity.class,
                shadowOf(main).getNextStartedActivity());
        TextView text = instructions.findViewById(R.id.instructionsText);
        assertTrue(text.isShown());
        assertTrue(text.getText().toString().contains("basket"));
    }

    @Test
    public void webLinkOpensTheAddressItShows() {
        MainMenuActivity main = openMenu();
        TextView link = main.findViewById(R.id.mainMenuWebLink);
        link.performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(link.getText().toString()), view.getData());
    }

    @Test
    public void quitClosesTheMainMenu() {
        MainMenuActivity main = openMenu();
        main.findViewById(R.id.mainMenuQuitButton).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateButtonShowsOnceFarIntoTheGameAndOpensTheStore() throws Exception {
        // A saved player who has completed levels 1 to 31, so level 32 is available.
        StringBuilder progress = new StringBuilder("music 1\nsound 1\n62\n");
        for (int level = 1; level <= 62; level++) {
            progress.append(level <= 31 ? "5 1\n" : "0 0\n");
        }
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "progress.txt").toPath(),
                progress);
        Player.newGame();

        MainMenuActivity main = openMenu();
        assertEquals(View.VISIBLE, main.rateButton.getVisibility());
        main.rateButton.performClick();
        assertEquals(View.GONE, main.rateButton.getVisibility());
        assertEquals("market", shadowOf(main).getNextStartedActivity().getData().getScheme());
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(main).getInt("rateCount", 0));
    }
}
