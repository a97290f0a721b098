package com.xm.ark.debugtools.dialog;

import android.view.View;

import unnamed.EditItemDialog;

/** Closes the edit dialog. */
public class EditItemDialog$1 implements View.OnClickListener {

    protected final EditItemDialog dialog;

    public EditItemDialog$1(EditItemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
