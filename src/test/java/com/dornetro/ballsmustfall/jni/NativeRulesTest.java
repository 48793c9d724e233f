package com.dornetro.ballsmustfall.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The rules that the native classes hold: progress, medals, WAV headers and level validation.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeRulesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void progressUnlocksKeepsBestAndRatesOverall() {
        Progress progress = new Progress();
        progress.setLevelCount(3);
        assertTrue(progress.isLevelAvailable(1));
        assertFalse(progress.isLevelAvailable(2));
        assertFalse(progress.isLevelAvailable(0));
        assertFalse(progress.isLevelAvailable(4));
        assertEquals(1, progress.getLastAvailableLevel());
        assertEquals(Medal.MEDAL_NONE, progress.getOverallMedal());

        progress.completeLevel(1, 5, Medal.MEDAL_SILVER);
        progress.completeLevel(1, 7, Medal.MEDAL_BRONZE);
        assertEquals(5, progress.getBestMovesTaken(1));
        assertEquals(Medal.MEDAL_SILVER, progress.getMedal(1));
        assertTrue(progress.isLevelAvailable(2));
        assertFalse(progress.isLevelAvailable(3));
        assertEquals(2, progress.getLastAvailableLevel());

        // A level completed on its own is available even while the one before is not.
        progress.completeLevel(3, 2, Medal.MEDAL_PLATINUM);
        assertTrue(progress.isLevelAvailable(3));
        assertEquals(3, progress.getLastAvailableLevel());
        assertEquals(Medal.MEDAL_NONE, progress.getOverallMedal());

        progress.completeLevel(2, 4, Medal.MEDAL_BRONZE);
        assertEquals(Medal.MEDAL_BRONZE, progress.getOverallMedal());

        Progress copy = new Progress(progress);
        progress.uncompleteLevel(2);
        assertEquals(0, progress.getBestMovesTaken(2));
        assertEquals(Medal.MEDAL_NONE, progress.getMedal(2));
        assertEquals(Medal.MEDAL_NONE, progress.getOverallMedal());
        assertEquals(Medal.MEDAL_BRONZE, copy.getOverallMedal());
    }

    @Test
    public void scoringGivesMedalsByMoveLimits() {
        Scoring scoring = new Scoring((short) 9, (short) 6, (short) 3);
        assertEquals(Medal.MEDAL_PLATINUM, scoring.GetMedal((short) 2));
        assertEquals(Medal.MEDAL_GOLD, scoring.GetMedal((short) 3));
        assertEquals(Medal.MEDAL_SILVER, scoring.GetMedal((short) 4));
        assertEquals(Medal.MEDAL_SILVER, scoring.GetMedal((short) 6));
        assertEquals(Medal.MEDAL_BRONZE, scoring.GetMedal((short) 9));
        assertEquals(Medal.MEDAL_NONE, scoring.GetMedal((short) 10));
    }

    @Test
    public void wavHeaderIsReadAndOtherFilesAreRefused() throws Exception {
        ByteBuffer wav = ByteBuffer.allocate(44 + 400).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 400).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 2)
                .putInt(8000).putInt(32000).putShort((short) 4).putShort((short) 16);
        wav.put("data".getBytes()).putInt(400);
        PCMHeader header = new PCMHeader();
        header.ReadHeader(write("tone.wav", wav.array()).getPath());
        assertEquals(100, header.getNumSamples());

        String text = write("text.wav", "not a wave".getBytes()).getPath();
        assertRefused(() -> new PCMHeader().ReadHeader(text));
        assertRefused(() -> new PCMHeader().ReadHeader(new File(folder.getRoot(), "missing.wav").getPath()));
    }

    @Test
    public void badLevelFilesReachJavaAsIllegalArgument() throws Exception {
        PuzzleGame game = new PuzzleGame(folder.getRoot().getPath(), true);
        assertRefused(() -> put(game, "not a png".getBytes()));
        // A cell of a colour that is no piece.
        assertRefused(() -> put(game, level(Color.rgb(12, 34, 56))));
        // No ball at all.
        assertRefused(() -> put(game, level(Color.WHITE)));
        put(game, level(Color.BLUE));
        assertEquals(1, game.getLevelCount());
    }

    /** A 3x3 board: limits in the header, the given colour and a basket on the floor. */
    private static byte[] level(int middle) {
        Bitmap bitmap = Bitmap.createBitmap(3, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixel(0, 0, Color.rgb(5, 3, 2));
        bitmap.setPixel(2, 3, Color.GREEN);
        bitmap.setPixel(0, 3, middle);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    private static void put(PuzzleGame game, byte[] bytes) {
        game.putLevel(new LevelData("level_test", 1, bytes.length, bytes));
    }

    private File write(String name, byte[] bytes) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static void assertRefused(Runnable call) {
        try {
            call.run();
            fail("expected IllegalArgumentException");
        } catch (IllegalArgumentException expected) {
            // the native error reached Java
        }
    }
}
