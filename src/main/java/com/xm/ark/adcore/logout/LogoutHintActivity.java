/*
 * Uses a process-wide flag so the hint opens once; a later launch closes itself until reset()
 * clears the flag.
 */
package com.xm.ark.adcore.logout;

import android.app.Activity;
import android.os.Bundle;

/** The hint shown before a logout: once, until a logout resets it. */
public class LogoutHintActivity extends Activity {

    /**
     * Static, so it lasts as long as the process and is false again in a new process.
     */
    static boolean shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shown) {
            finish();
        }
        shown = true;
    }

    public static void reset() {
        shown = false;
    }
}
