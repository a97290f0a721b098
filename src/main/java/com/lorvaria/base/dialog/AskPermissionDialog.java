/*
 * Builds an AlertDialog with the storage message from resources and OK and Cancel buttons, each
 * forwarding to one Callback method.
 */
package com.lorvaria.base.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.lorvaria.cleaner.R;

/** Tells why the storage is needed; the callback hears whether the user agreed. */
public class AskPermissionDialog extends AlertDialog {

    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    public AskPermissionDialog(Context context, Callback callback) {
        super(context);
        setMessage(context.getString(R.string.fm_ask_storage));
        // Closing the dialog with Back or by touching outside presses no button, so neither
        // callback method runs then.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> callback.onConfirm());
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> callback.onCancel());
    }
}
