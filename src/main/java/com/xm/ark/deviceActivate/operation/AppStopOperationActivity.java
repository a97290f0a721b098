/*
 * Shows the stop-operation layout and wires its exit view to a shared click listener that finishes
 * every activity. The layout must contain the tv_exit view, or findViewById returns null and the
 * screen fails in onCreate.
 */
package com.xm.ark.deviceActivate.operation;

import android.app.Activity;
import android.os.Bundle;

import com.xm.ark.R;

import unnamed.FinishAllActivitiesClickListener;

/** Shown when the app has stopped operating; its button closes the whole app. */
public class AppStopOperationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_stop_operation);
        findViewById(R.id.tv_exit).setOnClickListener(FinishAllActivitiesClickListener.INSTANCE);
    }
}
