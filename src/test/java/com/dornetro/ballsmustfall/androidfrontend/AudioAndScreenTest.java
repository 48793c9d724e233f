package com.dornetro.ballsmustfall.androidfrontend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;

import com.dornetro.ballsmustfall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.List;

/**
 * Music and sound as the audio stand-in reports them, and the screen going off and on.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioAndScreenTest {

    private int seen;

    @Before
    public void newPlayer() throws IOException {
        Player.newGame();
        seen = Player.audio().size();
    }

    /** The audio lines since the last call. */
    private List<String> heard() throws IOException {
        List<String> all = Player.audio();
        List<String> lines = all.subList(seen, all.size());
        seen = all.size();
        return lines;
    }

    private static String music(List<String> lines) {
        String track = null;
        for (String line : lines) {
            if (line.startsWith("audio: play music ")) {
                track = line.split(" ")[3];
            }
        }
        return track;
    }

    @Test
    public void musicAndSoundFollowTheSettingsMuteAndAudioFocus() throws IOException {
        ActivityController<MainMenuActivity> menu = Robolectric.buildActivity(MainMenuActivity.class).setup();
        MainMenuActivity main = menu.get();
        String track = music(heard());
        assertTrue(track.matches("background_music0[1-4]\\.ogg"));

        main.musicButton.performClick();
        assertTrue(heard().contains("audio: stop music " + track));
        main.musicButton.performClick();
        String next = music(heard());
        assertTrue(next.matches("background_music0[1-4]\\.ogg") && !next.equals(track));

        main.soundButton.performClick();
        assertFalse(main.game.isSoundEnabled());
        assertTrue(heard().isEmpty());
        main.soundButton.performClick();
        assertEquals(List.of("audio: play sound menu_sound.ogg volume 1.00"), heard());

        // A passing loss of audio focus mutes: the music stops and clicks are silent. Focus
        // back, the same track goes on.
        AudioManager.OnAudioFocusChangeListener focus =
                shadowOf(main.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertTrue(main.game.isMute());
        main.findViewById(R.id.mainMenuPlayButton).performClick();
        assertEquals(List.of("audio: stop music " + next), heard());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(next, music(heard()));

        // The settings are saved: a new game from the save folder has sound off.
        main.soundButton.performClick();
        menu.pause().stop().destroy();
        assertTrue(heard().contains("audio: stop music " + next));
        Player.newGame();
        assertFalse(PuzzleGameProxy.INSTANCE.game.isSoundEnabled());
        assertTrue(PuzzleGameProxy.INSTANCE.game.isMusicEnabled());
    }

    @Test
    public void screenOffStopsTheGameAndScreenOnResumesIt() throws IOException {
        Player player = new Player(1);
        heard();
        // The winning move of level 1 is released just as the screen goes off.
        player.touch(MotionEvent.ACTION_DOWN, 1, 1);
        player.touch(MotionEvent.ACTION_UP, 4, 1);
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Player.settle();
        assertEquals(View.GONE, player.activity.resultView.getVisibility());
        assertEquals(1, player.activity.game.getMovesTaken());
        assertTrue(heard().stream().anyMatch(line -> line.startsWith("audio: stop music ")));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        Player.settle();
        assertTrue(player.shows(R.id.puzzleGameResult));
        assertTrue(music(heard()).startsWith("background_music"));
        player.close();
    }
}
