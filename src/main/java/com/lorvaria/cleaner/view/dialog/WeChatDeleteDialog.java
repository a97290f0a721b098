/*
 * Exposes its title, message and both buttons as public fields for callers to fill in. Cancel only
 * dismisses. Confirm dismisses and then calls the DeleteListener given through setDeleteListener.
 * showWarning is read only inside show(), so it must be set before the dialog is shown.
 */
package com.lorvaria.cleaner.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

/** Asks before deleting WeChat files; the confirm button is red when it warns. */
public class WeChatDeleteDialog extends Dialog {

    public final TextView titleView;
    public final TextView messageView;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public boolean showWarning;
    private DeleteListener deleteListener;

    public WeChatDeleteDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_wechat_delete);
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        cancelButton.setOnClickListener(view -> dismiss());
        confirmButton.setOnClickListener(view -> {
            dismiss();
            // setDeleteListener must have been called before confirm is tapped, because the
            // listener is used without a check.
            deleteListener.onDelete();
        });
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void show() {
        // The color is never set back, so once a warning show turns the confirm button red, it
        // stays red on later shows of the same dialog.
        if (showWarning) {
            confirmButton.setTextColor(Color.RED);
        }
        super.show();
    }

    public interface DeleteListener {
        void onDelete();
    }
}
