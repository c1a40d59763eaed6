/*
 * Holds the extra key for the chosen item and two arrays matched by position, one image and one
 * audio track per item, read at the same index.
 */
package com.prirara.sjtyjc;

public class AppConstant {
    
    public static final String SELECTED_INDEX = "selected_index";
    
    public static final int[] INDEX_IDS = new int[]{
        R.drawable.song1, R.drawable.song2, R.drawable.song3, R.drawable.song4,
        R.drawable.song5, R.drawable.song6, R.drawable.song7,
        R.drawable.song8, R.drawable.song9, R.drawable.song10
        
    };

    /**
     * Kept in step with INDEX_IDS, so entry i here plays with image i.
     */
    public static final int[] SONG_IDS = new int[]{
            R.raw.bg0001,R.raw.bg0002,R.raw.bg0003,
            R.raw.bg0004,R.raw.bg0005,
            R.raw.bg0006,R.raw.bg0007,R.raw.bg0008,
            R.raw.bg0009,R.raw.bg0010,
        };

}
