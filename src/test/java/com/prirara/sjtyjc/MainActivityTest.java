/*
 * Checks the index screen in two ways. The package's launcher intent must resolve to MainActivity,
 * with all ten buttons visible, labelled and within the content height. A tap must start
 * ContentActivity carrying the button's zero-based index.
 */
package com.prirara.sjtyjc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheIndexWithTenButtonsOnOneScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Builds the activity from the class named by the launch intent rather than from
        // MainActivity directly, so the manifest's launcher entry is what is tested.
        Activity index = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(index instanceof MainActivity);
        int height = index.findViewById(android.R.id.content).getHeight();
        for (int n = 1; n <= 10; n++) {
            // Looks ids up by name, so button_1 to button_10 must all exist as ids; a missing name
            // gives id 0 and fails the test.
            Button button = index.findViewById(context.getResources().getIdentifier("button_" + n, "id", context.getPackageName()));
            // A bottom at most the content height means no button lies below the first screen, so
            // no scrolling is needed to reach any of them.
            assertTrue(button.isShown() && button.getBottom() <= height && button.getText().length() > 0);
        }
        index.finish();
    }

    @Test
    public void eachButtonOpensItsSong() {
        MainActivity index = Robolectric.setupActivity(MainActivity.class);
        index.findViewById(R.id.button_1).performClick();
        Intent first = shadowOf(index).getNextStartedActivity();
        index.findViewById(R.id.button_5).performClick();
        Intent fifth = shadowOf(index).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(ContentActivity.class.getName(), fifth.getComponent().getClassName());
        // button_1 must map to 0 and button_5 to 4; the default of -1 would mean the extra was
        // never put.
        assertEquals(0, first.getIntExtra(AppConstant.SELECTED_INDEX, -1));
        assertEquals(4, fifth.getIntExtra(AppConstant.SELECTED_INDEX, -1));
    }
}
