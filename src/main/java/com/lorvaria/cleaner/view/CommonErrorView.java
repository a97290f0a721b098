/*
 * Inflates view_common_error into itself when built from XML and keeps the loading image in a
 * public field, so callers can show or hide it directly.
 */
package com.lorvaria.cleaner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvaria.cleaner.R;

/** A load error with its retry button and loading mark. */
public class CommonErrorView extends FrameLayout {

    public final View loadingView;

    public CommonErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the layout, so the lookup below can find iv_loading.
        inflate(context, R.layout.view_common_error, this);
        loadingView = findViewById(R.id.iv_loading);
    }
}
