/*
 * Shows the index screen of ten buttons and opens ContentActivity for whichever one is tapped,
 * passing that button's zero-based position under AppConstant.SELECTED_INDEX.
 */
package com.prirara.sjtyjc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Order matters, because a button's position in this array is the index sent on: button_1
     * gives 0 and button_10 gives 9.
     */
    private static final int[] BUTTON_IDS = new int[]{
        R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4, R.id.button_5,
        R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9, R.id.button_10
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int id : BUTTON_IDS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Matches the tapped view's id against the array, so a view whose id is not listed starts
        // nothing.
        for (int i = 0; i < BUTTON_IDS.length; i++) {
            if (BUTTON_IDS[i] == v.getId()) {
                Intent intent = new Intent(this, ContentActivity.class);
                intent.putExtra(AppConstant.SELECTED_INDEX, i);
                startActivity(intent);
            }
        }
    }
}
