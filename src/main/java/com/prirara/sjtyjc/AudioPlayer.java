/*
 * Gives the app one shared player, created lazily, and tracks its state with flags so that
 * repeated or out-of-order calls are ignored. play builds and starts a player only when none is
 * marked as playing, so switching tracks needs stop first. stop releases that player, and pause
 * and resume toggle a playing track.
 */
package com.prirara.sjtyjc;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

public class AudioPlayer {
    
    private MediaPlayer mediaPlayer;
    private boolean isPlaying;
    private boolean isPause;
    /**
     * Read only in play, so setLoop affects the next track started, not the current one.
     */
    private boolean isLoop;
    private boolean isRelease;
    
    public void setLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    private static AudioPlayer instance;
    
    private AudioPlayer(){
        
    }
    
    public static AudioPlayer getInstance(){
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }
    
    public void play(int soundid, Context context) {
        if (!isPlaying) {
            Log.i("ContentActivity", "selected index"+soundid);
            mediaPlayer = MediaPlayer.create(context, soundid);
            isRelease = false;
            isPlaying = true;
            isPause   = false;
            mediaPlayer.setLooping(isLoop);
            mediaPlayer.start();
        }
    }
    
    public void pause() {
        if (!isPause) {
            mediaPlayer.pause();
            isPause = true;
        }
    }
    
    public void resume() {
        if (isPlaying && isPause) {
            mediaPlayer.start();
            isPause   = false;
        }
    }
    
    public void stop() {
        if (isPlaying) {
            // Stops and releases the player once, then clears the flags so the next play builds a
            // new player.
            if (!isRelease) {
                mediaPlayer.stop();
                mediaPlayer.release();
                isRelease = true;
            }
            isPause   = false;
            isPlaying = false;
        }
    }
}
