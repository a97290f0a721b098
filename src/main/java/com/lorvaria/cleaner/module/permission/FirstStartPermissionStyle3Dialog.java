/*
 * Builds the style-3 dialog in its constructor and hands itself to a PermissionStyle3ClickListener
 * on the close image, so the listener can reach this dialog.
 */
package com.lorvaria.cleaner.module.permission;

import android.app.Dialog;
import android.content.Context;

import com.lorvaria.cleaner.R;

import unnamed.PermissionStyle3ClickListener;

/** The first-start permission dialog (style 3), closed by its close button. */
public class FirstStartPermissionStyle3Dialog extends Dialog {

    public FirstStartPermissionStyle3Dialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_first_start_permission_style3);
        findViewById(R.id.iv_close).setOnClickListener(new PermissionStyle3ClickListener(this));
    }

    /**
     * A public entry point that only dismisses, for code holding this dialog from outside.
     */
    public void close() {
        dismiss();
    }
}
