/*
 * Shows the image and plays the track for one item, picked by an index from the launching intent
 * or from saved state. The user can step forward or back through ten items or go home. Each step
 * swaps the background and restarts playback through the shared AudioPlayer. Lifecycle callbacks
 * pause, resume and stop that same player, and an ad view is loaded when the layout has one.
 */
package com.prirara.sjtyjc;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class ContentActivity extends Activity implements View.OnClickListener {

    private int selected_index = 0;
    private Animation fadein;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        if (getIntent() != null) {
            selected_index = getIntent().getIntExtra(AppConstant.SELECTED_INDEX, 0);
        }
        // Saved state wins over the intent extra, so after recreation the item last shown is kept
        // rather than the one first opened.
        if (savedInstanceState != null) {
            selected_index = savedInstanceState.getInt(AppConstant.SELECTED_INDEX, selected_index);
        }
        fadein = AnimationUtils.loadAnimation(this,  R.anim.fade_in); // 加载动画
        findViewById(R.id.contentbg).setBackgroundResource(AppConstant.INDEX_IDS[selected_index]);
        findViewById(R.id.button_home).setOnClickListener(this);
        findViewById(R.id.button_next).setOnClickListener(this);
        findViewById(R.id.button_prev).setOnClickListener(this);
        
        Log.i("ContentActivity", "selected index"+ selected_index);
        AudioPlayer.getInstance().play(AppConstant.SONG_IDS[selected_index], this);
        
        AdView adView = this.findViewById(R.id.adView);
        if (adView != null) {
            AdRequest adRequest = new AdRequest();
            adView.loadAd(adRequest);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_home:
                finish();
                break;
            case R.id.button_next:
                // Wraps forward: from 9, the increment gives 10, and 10 % 10 is 0.
                selected_index = (++ selected_index) % 10;
                processContent();
                break;
            case R.id.button_prev:
                // Wraps backward: from 0 it becomes -1, then 9.
                selected_index --;
                if (selected_index < 0)
                    selected_index += 10;
                processContent();
                break;
        }
        
    }
    
    private void processContent(){
        findViewById(R.id.contentbg).setBackgroundResource(AppConstant.INDEX_IDS[selected_index]);
        // Stop must come first, because play does nothing while a track is still marked as
        // playing.
        AudioPlayer.getInstance().stop();
        AudioPlayer.getInstance().play(AppConstant.SONG_IDS[selected_index], this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AudioPlayer.getInstance().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AudioPlayer.getInstance().pause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(AppConstant.SELECTED_INDEX, selected_index);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and clears its flags, so a later play creates a fresh one.
        AudioPlayer.getInstance().stop();
    }
}
