/*
 * In onCreate it stores itself in targetActivity and posts a NotifyFinishRunnable holding this
 * activity to the main handler, so the runnable runs after onCreate returns.
 */
package com.noah.pushactivity;

import android.app.Activity;
import android.os.Bundle;

import unnamed.MainHandler;
import unnamed.NotifyFinishRunnable;

/** Shown on top for a push: it closes again as soon as it has come up. */
public class NotifyTopPushActivity extends Activity {

    public Activity targetActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        targetActivity = this;
        MainHandler.post(new NotifyFinishRunnable(this));
    }
}
