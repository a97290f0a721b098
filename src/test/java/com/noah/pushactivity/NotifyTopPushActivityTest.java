/*
 * Starts NotifyTopPushActivity and expects its targetActivity to be finishing right after setup.
 */
package com.noah.pushactivity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotifyTopPushActivityTest {

    @Test
    public void closesOnceShown() {
        NotifyTopPushActivity activity = Robolectric.setupActivity(NotifyTopPushActivity.class);

        assertTrue(activity.targetActivity.isFinishing());
    }
}
