/*
 * Copies the adapter's report straight onto one view: each checked-state change from
 * ImageFileAdapter enables or disables the held delete button, so the button always reflects the
 * latest report.
 */
package com.lorvaria.cleaner.module.home.weixin.fragment;

import android.view.View;

import com.lorvaria.cleaner.module.home.weixin.adapter.ImageFileAdapter;

/** The file list's delete button is on only while a file is checked. */
public class ImageFileCheckedListener implements ImageFileAdapter.OnCheckedListener {

    private final View deleteButton;

    public ImageFileCheckedListener(View deleteButton) {
        this.deleteButton = deleteButton;
    }

    @Override
    public void onCheckedChanged(boolean anyChecked) {
        // No counting happens here; the adapter decides whether anything is checked and this only
        // passes that boolean on.
        deleteButton.setEnabled(anyChecked);
    }
}
