package com.dornetro.ballsmustfall.androidfrontend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dornetro.ballsmustfall.R;
import com.dornetro.ballsmustfall.jni.FailCause;
import com.dornetro.ballsmustfall.jni.Medal;
import com.dornetro.ballsmustfall.jni.Progress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The puzzle screen played by touches on its GL surface, with the step loop of PuzzleGameProxy.
 */
@RunWith(RobolectricTestRunner.class)
public class PuzzleGameTest {

    /** Level 14: its bomb dropped onto the ball. */
    private static final int BOMB_LEVEL = 14;
    private static final String BOMB_MOVE = "1,1->0";
    /** Level 15: its bomb dropped onto the basket. */
    private static final int BASKET_LEVEL = 15;
    private static final String BASKET_MOVE = "4,1->6";
    /** Level 19: its death balloon slid over the ball. */
    private static final int DEATH_LEVEL = 19;
    private static final String DEATH_MOVE = "5,0->0";
    /** Level 1 (bronze limit 4): its ball slid to and fro on its ledge. */
    private static final int OUT_OF_MOVES_LEVEL = 1;
    private static final String OUT_OF_MOVES_MOVES = "1,1->0 0,1->1 1,1->0 0,1->1";
    /** Level 4 needs three moves. */
    private static final int UNDO_LEVEL = 4;

    private Player player;

    @Before
    public void newPlayer() {
        Player.newGame();
    }

    @After
    public void closeScreen() {
        if (player != null) {
            player.close();
        }
    }

    private Player open(int level) {
        if (player != null) {
            player.close();
        }
        player = new Player(level);
        return player;
    }

    private String text(int id) {
        return ((android.widget.TextView) player.activity.findViewById(id)).getText().toString();
    }

    @Test
    public void levelWonByDraggingGivesItsMedalAndUnlocksTheNext() {
        open(1).play(LevelsTest.SOLUTIONS[0]);
        PuzzleGameActivity screen = player.activity;
        assertTrue(player.shows(R.id.puzzleGameResult));
        assertEquals(screen.getString(R.string.congratulations), text(R.id.resultTitleText));
        assertEquals(Medal.MEDAL_PLATINUM.swigValue(), screen.resultMedalImage.getDrawable().getLevel());
        assertTrue(player.shows(R.id.resultNextLevelButton));
        assertFalse(player.shows(R.id.resultUndoButton));
        assertEquals(screen.getResources().getQuantityString(R.plurals.best, 1, 1), text(R.id.puzzleGameBestText));

        player.close();
        player = null;
        Player.newGame();
        Progress progress = PuzzleGameProxy.INSTANCE.game.getProgress();
        assertEquals(1, progress.getBestMovesTaken(1));
        assertEquals(Medal.MEDAL_PLATINUM, progress.getMedal(1));
        assertTrue(progress.isLevelAvailable(2));
        assertFalse(progress.isLevelAvailable(3));
    }

    @Test
    public void eachWayToFailShowsItsCauseAndUndoTakesTheMoveBack() {
        Object[][] fails = {
            {BOMB_LEVEL, BOMB_MOVE, FailCause.FC_BOMB},
            {BASKET_LEVEL, BASKET_MOVE, FailCause.FC_BASKET},
            {DEATH_LEVEL, DEATH_MOVE, FailCause.FC_DEATH_BALLOON},
            {OUT_OF_MOVES_LEVEL, OUT_OF_MOVES_MOVES, FailCause.FC_OUT_OF_MOVES},
        };
        for (Object[] fail : fails) {
            open((Integer) fail[0]).play((String) fail[1]);
            FailCause cause = (FailCause) fail[2];
            String[] causes = player.activity.getResources().getStringArray(R.array.fail_cause_texts);
            assertTrue(cause.toString(), player.shows(R.id.puzzleGameResult));
            assertEquals(player.activity.getString(R.string.level_failed), text(R.id.resultTitleText));
            assertEquals(causes[cause.swigValue()], text(R.id.resultFailCauseText));
            assertEquals(cause.swigValue(), player.activity.resultMedalImage.getDrawable().getLevel());
            assertFalse(player.shows(R.id.resultNextLevelButton));
            player.restore();
            assertEquals(causes[cause.swigValue()], text(R.id.resultFailCauseText));

            int moves = player.activity.game.getMovesTaken();
            player.click(R.id.resultUndoButton);
            assertFalse(player.shows(R.id.puzzleGameResult));
            assertEquals(moves - 1, player.activity.game.getMovesTaken());
        }
    }

    @Test
    public void undoAndResetTakeMovesBack() {
        String[] moves = LevelsTest.SOLUTIONS[UNDO_LEVEL - 1].split(" ");
        open(UNDO_LEVEL).play(moves[0] + " " + moves[1]);
        assertEquals(player.activity.getString(R.string.moves_taken, 2), text(R.id.puzzleGameMovesTakenText));
        player.click(R.id.puzzleGameUndoButton);
        assertEquals(1, player.activity.game.getMovesTaken());
        assertTrue(player.activity.undoButton.isEnabled());
        player.play(moves[1]);
        player.click(R.id.puzzleGameResetButton);
        assertEquals(0, player.activity.game.getMovesTaken());
        assertFalse(player.activity.undoButton.isEnabled());
        // The level is as it was: its whole solution still wins.
        player.play(LevelsTest.SOLUTIONS[UNDO_LEVEL - 1]);
        assertTrue(player.shows(R.id.puzzleGameResult));
    }

    @Test
    public void restoredScreenCarriesOnMidLevel() {
        open(UNDO_LEVEL).play(LevelsTest.SOLUTIONS[UNDO_LEVEL - 1].split(" ")[0]);
        player.restore();
        PuzzleGameActivity again = player.activity;
        assertEquals(UNDO_LEVEL, again.game.getCurrentLevel());
        assertEquals(again.getString(R.string.moves_taken, 1), again.movesTakenText.getText().toString());
        assertTrue(again.undoButton.isEnabled());
        player.click(R.id.puzzleGameUndoButton);
        assertEquals(0, again.game.getMovesTaken());
        player.play(LevelsTest.SOLUTIONS[UNDO_LEVEL - 1]);
        assertTrue(player.shows(R.id.puzzleGameResult));
    }
}
