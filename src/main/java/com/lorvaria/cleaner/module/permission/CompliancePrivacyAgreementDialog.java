/*
 * Builds the whole dialog in its constructor: it sets the layout, then attaches an
 * ExitDialogClickListener holding this dialog to the exit view.
 */
package com.lorvaria.cleaner.module.permission;

import android.app.Dialog;
import android.content.Context;

import com.lorvaria.cleaner.R;

import unnamed.ExitDialogClickListener;

/** The privacy agreement; declining it exits the app. */
public class CompliancePrivacyAgreementDialog extends Dialog {

    public CompliancePrivacyAgreementDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_compliance_privacy_agreement);
        // The content view must be set first, or findViewById finds no tv_exit to attach to.
        findViewById(R.id.tv_exit).setOnClickListener(new ExitDialogClickListener(this));
    }
}
