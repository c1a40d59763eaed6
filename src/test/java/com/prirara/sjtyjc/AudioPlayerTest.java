/*
 * Checks the AudioPlayer singleton against Robolectric's shadow MediaPlayer. It reuses
 * ContentActivityTest's set-up and its list of created players, so each test starts with one
 * track, bg0001, already started.
 */
package com.prirara.sjtyjc;

import static com.prirara.sjtyjc.ContentActivityTest.current;
import static com.prirara.sjtyjc.ContentActivityTest.players;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    private final AudioPlayer audio = AudioPlayer.getInstance();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Calling the other test's setUp stops any track left from an earlier test. It also
        // registers the listener that fills players before play creates its MediaPlayer.
        new ContentActivityTest().setUp();
        audio.play(R.raw.bg0001, context);
    }

    @Test
    public void playIsIgnoredWhileATrackPlays() {
        audio.play(R.raw.bg0002, context);
        // Only one player in the list shows that the second play created no MediaPlayer at all.
        assertEquals(1, players.size());
        assertEquals(R.raw.bg0001, current().getSourceResId());
    }

    @Test
    public void resumeRestartsOnlyAPausedTrackAndStopReleasesOnce() {
        audio.pause();
        assertEquals(State.PAUSED, current().getState());
        audio.resume();
        assertEquals(State.STARTED, current().getState());
        audio.stop();
        // The repeated stop and the later resume must leave the released player in END rather than
        // throw or start it again.
        audio.stop();
        audio.resume();
        assertEquals(State.END, current().getState());
    }
}
