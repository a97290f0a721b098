/*
 * Builds its content in onCreate, which runs on first show: it sets dialog_filter and gives the
 * close image a FilterDialogClickListener holding this dialog.
 */
package com.noah.filemanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.noah.filemanager.R;

import unnamed.FilterDialogClickListener;

/** The file filter sheet; its close view dismisses it. */
public class FilterDialog extends Dialog {

    public FilterDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after this call, so the listener is attached after it.
        setContentView(R.layout.dialog_filter);
        findViewById(R.id.iv_close).setOnClickListener(new FilterDialogClickListener(this));
    }
}
