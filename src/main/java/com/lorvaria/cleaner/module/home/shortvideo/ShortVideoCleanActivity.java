/*
 * Shows the short-video clean layout and hands clicks on the back image to a BackClickListener
 * holding this activity.
 */
package com.lorvaria.cleaner.module.home.shortvideo;

import android.app.Activity;
import android.os.Bundle;

import com.lorvaria.cleaner.R;

import unnamed.BackClickListener;

/** The short-video clean screen. */
public class ShortVideoCleanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video_clean);
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
    }
}
