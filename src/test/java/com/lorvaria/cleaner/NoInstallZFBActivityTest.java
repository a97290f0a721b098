/*
 * Robolectric test that starts NoInstallZFBActivity and expects a click on its OK view to finish
 * the activity.
 */
package com.lorvaria.cleaner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvaria.cleaner.view.dialog.NoInstallZFBActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoInstallZFBActivityTest {

    @Test
    public void okClosesTheScreen() {
        NoInstallZFBActivity activity = Robolectric.setupActivity(NoInstallZFBActivity.class);
        assertTrue(activity.findViewById(R.id.tv_ok).isShown());
        // This is checked before the click, so finishing afterwards can only come from the OK
        // click.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.tv_ok).performClick();

        assertTrue(activity.isFinishing());
    }
}
