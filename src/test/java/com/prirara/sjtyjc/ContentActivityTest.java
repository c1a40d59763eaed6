/*
 * Drives ContentActivity through Robolectric and checks several things: the background and the
 * track follow the chosen index, next and previous wrap around ten songs, home finishes only the
 * song screen, and sound pauses, resumes and ends with the activity's lifecycle. Every MediaPlayer
 * created is captured in players, and the newest one stands for what is heard now.
 */
package com.prirara.sjtyjc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    /**
     * Static so that AudioPlayerTest can share it; set-up clears it before each test, so sizes
     * count only that test's players.
     */
    static final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** The host's set-up: Robolectric's MediaPlayer plays only tracks that it is told of. */
    @Before
    public void setUp() {
        // Stops the shared singleton first, because a track left started by an earlier test would
        // make the next play be ignored.
        AudioPlayer.getInstance().stop();
        players.clear();
        // Gives every source a 1000 ms duration and no preparation delay, so any track can be
        // prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /**
     * Throws IndexOutOfBoundsException if no player has been created yet.
     */
    static ShadowMediaPlayer current() {
        return players.get(players.size() - 1);
    }

    private ActivityController<ContentActivity> open(Intent intent) {
        return Robolectric.buildActivity(ContentActivity.class, intent).setup();
    }

    private ActivityController<ContentActivity> open(int index) {
        return open(new Intent().putExtra(AppConstant.SELECTED_INDEX, index));
    }

    /**
     * The background is checked through the resource its drawable was built from: index 3 must
     * show INDEX_IDS[3] and play SONG_IDS[3].
     */
    private void assertShows(ActivityController<ContentActivity> content, int index) {
        assertEquals(AppConstant.INDEX_IDS[index],
                shadowOf(content.get().findViewById(R.id.contentbg).getBackground()).getCreatedFromResId());
        assertEquals(AppConstant.SONG_IDS[index], current().getSourceResId());
        assertEquals(State.STARTED, current().getState());
    }

    /**
     * Besides the step itself, this checks that the old player is released. It also checks that
     * recreate, as on rotation, keeps the new index rather than going back to the one in the
     * launch intent.
     */
    private void assertSteps(int from, int button, int to) {
        ActivityController<ContentActivity> content = open(from);
        ShadowMediaPlayer old = current();
        content.get().findViewById(button).performClick();
        assertEquals(State.END, old.getState());
        assertShows(content, to);
        content.recreate();
        assertShows(content, to);
        content.destroy();
    }

    @Test
    public void showsTheChosenSongAndAsksForAnAd() {
        ActivityController<ContentActivity> content = open(3);
        assertShows(content, 3);
        assertEquals("Ad", ((TextView) content.get().findViewById(R.id.adView)).getText().toString());
        content.destroy();
        // An intent without the extra must fall back to index 0.
        content = open(new Intent());
        assertShows(content, 0);
        content.destroy();
    }

    @Test
    public void nextWrapsFromTheLastSongToTheFirst() {
        assertSteps(9, R.id.button_next, 0);
    }

    @Test
    public void previousWrapsFromTheFirstSongToTheLast() {
        assertSteps(0, R.id.button_prev, 9);
    }

    @Test
    public void homeClosesTheSongBackToTheIndex() {
        MainActivity index = Robolectric.setupActivity(MainActivity.class);
        index.findViewById(R.id.button_2).performClick();
        // Feeds in the intent the index screen really started, so a tap on button_2 must arrive
        // here as index 1.
        ActivityController<ContentActivity> content = open(shadowOf(index).getNextStartedActivity());
        assertShows(content, 1);
        content.get().findViewById(R.id.button_home).performClick();
        assertTrue(content.get().isFinishing() && !index.isFinishing());
        content.destroy();
    }

    @Test
    public void soundFollowsTheScreen() {
        ActivityController<ContentActivity> content = open(2);
        ShadowMediaPlayer first = current();
        content.pause();
        assertEquals(State.PAUSED, first.getState());
        content.resume();
        assertEquals(State.STARTED, first.getState());
        // After a full teardown the player must be released. Opening the same song again must then
        // create a second player rather than reuse the ended one.
        content.pause().stop().destroy();
        assertEquals(State.END, first.getState());
        content = open(2);
        assertEquals(2, players.size());
        assertShows(content, 2);
        content.destroy();
    }
}
