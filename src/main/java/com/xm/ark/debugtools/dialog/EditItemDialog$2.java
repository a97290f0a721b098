package com.xm.ark.debugtools.dialog;

import android.view.View;

import unnamed.EditItemDialog;

/** Saves: closes the edit dialog and hands the edited text to its callback. */
public class EditItemDialog$2 extends EditItemDialog$1 {

    public EditItemDialog$2(EditItemDialog dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View view) {
        String text = EditItemDialog.getContentEdit(dialog).getText().toString();
        super.onClick(view);
        if (dialog.callback != null) {
            dialog.callback.onSave(text);
        }
    }
}
