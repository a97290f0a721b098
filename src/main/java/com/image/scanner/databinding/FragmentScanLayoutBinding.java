package com.image.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvaria.base.view.WrapRecyclerview;

public final class FragmentScanLayoutBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final WrapRecyclerview recyclerView;

    public FragmentScanLayoutBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout layoutActivityRoot, @NonNull ImageView imageView, @NonNull ImageView ivScanner, @NonNull WrapRecyclerview recyclerView, @NonNull Space viewHasBannerAd) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
