/*
 * Inflates the antivirus layout into itself. startScan adds an AntivirusAnimationListener, holding
 * the scan view, the callback and this layout, to the scan animation, then plays it.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lorvaria.base.view.SecurityLottieAnimationView;
import com.lorvaria.cleaner.R;

import unnamed.AntivirusAnimationListener;
import unnamed.Callback;
import unnamed.VoidResult;

/** The antivirus scan animation; the callback runs once it and its end ball have played. */
public class NewAntivirusOptimizeView extends FrameLayout {

    public NewAntivirusOptimizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_new_antivirus_optimize, this);
    }

    public void startScan(Callback<VoidResult> callback) {
        SecurityLottieAnimationView scan = findViewById(R.id.lv_view_antivirus_scan);
        // Listeners are added, not replaced, so each startScan call puts one more on the same
        // animator.
        scan.addAnimatorListener(new AntivirusAnimationListener(scan, callback, this));
        scan.play();
    }
}
