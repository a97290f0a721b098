/*
 * Shows the junk-clean layout, sends back-button clicks through JunkCleanClickListener and asks
 * for user info with a VipInfoCallback. The static handleVip and handleNonVip hide or show the
 * fl_ad frame of the given activity.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lorvaria.cleaner.R;

import unnamed.JunkCleanClickListener;
import unnamed.UserInfoRequest;
import unnamed.VipInfoCallback;

/** The junk-clean screen: members see it without the ad space. */
public class NewJunkCleanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_junk_clean);
        findViewById(R.id.iv_back).setOnClickListener(new JunkCleanClickListener(this));
        UserInfoRequest.fetch(new VipInfoCallback(this));
    }

    /**
     * Finishes only for the back button; any other id does nothing.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    public static void handleVip(NewJunkCleanActivity activity) {
        // GONE rather than INVISIBLE, so the ad frame takes no space.
        activity.findViewById(R.id.fl_ad).setVisibility(View.GONE);
    }

    public static void handleNonVip(NewJunkCleanActivity activity) {
        activity.findViewById(R.id.fl_ad).setVisibility(View.VISIBLE);
    }
}
