/*
 * Inflates the scan fragment layout and keeps typed references to its scrolling root, an image
 * view and a recycler view, so callers avoid repeated view lookups. The static inflate method
 * builds the view tree, optionally attaches it to the parent, then finds each child by id and
 * passes them all to the constructor.
 */
package com.image.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvaria.base.view.WrapRecyclerview;
import com.lorvaria.cleaner.R;

public final class FragmentScanLayoutBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final WrapRecyclerview recyclerView;

    /**
     * Takes the views in the same order that inflate looks them up, so the two must be changed
     * together.
     */
    public FragmentScanLayoutBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout layoutActivityRoot, @NonNull ImageView imageView, @NonNull ImageView ivScanner, @NonNull WrapRecyclerview recyclerView, @NonNull Space viewHasBannerAd) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same NestedScrollView object that inflate created and cast.
        return rootView;
    }

    @NonNull
    public static FragmentScanLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand afterwards means the
        // returned root is always the inflated layout itself, which the NestedScrollView cast
        // below relies on.
        View root = inflater.inflate(R.layout.fragment_scan_layout, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentScanLayoutBinding((NestedScrollView) root, root.findViewById(R.id.layout_activity_root),
                root.findViewById(R.id.image_view), root.findViewById(R.id.iv_scanner),
                root.findViewById(R.id.recycler_view), root.findViewById(R.id.view_has_banner_ad));
    }
}
