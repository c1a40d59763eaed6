// Stand-in for the ad SDK's banner view, which no registry serves: it fetches no ad and only shows
// a plain placeholder where the banner goes once it is asked for one.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // Ignores the request it is given; ContentActivityTest reads this fixed text to tell that
        // an ad was asked for.
        setText("Ad");
    }
}
