/*
 * Shows a title-less screen built from the ActivityNoInstallZfbBinding layout whose one handled
 * action, a tap on tv_ok, finishes the activity. getBinding inflates the view binding, initView
 * registers the activity as the click listener, and each click is passed to the Sensors Data
 * tracker after it is handled.
 */
package com.lorvaria.cleaner.view.dialog;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.databinding.ActivityNoInstallZfbBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xmiles.tool.base.activity.AbstractActivity;

import unnamed.MainHandler;

public class NoInstallZFBActivity extends AbstractActivity<ActivityNoInstallZfbBinding> implements View.OnClickListener {

    /**
     * Inflates the generated binding from the given inflater without a parent and returns it
     * unchanged.
     */
    @Override
    public ActivityNoInstallZfbBinding getBinding(@NonNull LayoutInflater inflater) {
        ActivityNoInstallZfbBinding viewBinding = ActivityNoInstallZfbBinding.inflate(inflater);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return viewBinding;
    }

    @Override
    public void initView() {
        // The activity handles the click itself, so onClick must keep matching this view by its
        // tv_ok id.
        binding.tvOk.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Only tv_ok finishes the screen; clicks from any other view fall through and are only
     * tracked.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because Android rejects window feature requests made
        // after content has been added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        MainHandler.applyStatusBarStyle(this, false);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}
