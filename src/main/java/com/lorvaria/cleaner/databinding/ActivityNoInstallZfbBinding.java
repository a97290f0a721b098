/*
 * Inflates activity_no_install_zfb without a parent and keeps its root FrameLayout and its tv_ok
 * TextView.
 */
package com.lorvaria.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvaria.cleaner.R;

/** Binding of activity_no_install_zfb. */
public final class ActivityNoInstallZfbBinding implements ViewBinding {

    private final FrameLayout rootView;
    public final TextView tvOk;

    private ActivityNoInstallZfbBinding(FrameLayout rootView, TextView tvOk) {
        this.rootView = rootView;
        this.tvOk = tvOk;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityNoInstallZfbBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the XML root are not turned into layout
        // params.
        View root = inflater.inflate(R.layout.activity_no_install_zfb, null, false);
        // The cast needs a FrameLayout root, and a missing tv_ok leaves the field null.
        return new ActivityNoInstallZfbBinding((FrameLayout) root, root.findViewById(R.id.tv_ok));
    }
}
