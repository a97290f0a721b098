/*
 * Centered, wrap-content dialog with a title, a text field, and close and save controls; on save
 * it passes the entered text to an optional callback. The constructor inflates the layout, binds
 * the four views, caps the field's height and attaches both click listeners, so callback is set by
 * the caller afterwards. Save reads the text first, then dismisses through the inherited close
 * behaviour, then calls onSave only if a callback is present.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xm.ark.debugtools.R;

public class EditItemDialog extends Dialog {
    public View contentView;
    public EditCallback callback;
    public TextView titleView;
    public ImageView closeIcon;
    public EditText contentEdit;
    public TextView saveButton;

    public EditItemDialog(Context context,String title) {
        super(context, R.style.NormalDialogStyle);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = View.inflate(context, R.layout.dialog_edit_item, null);
        Window window = this.getWindow();
        // Removes the decor view's padding so the window wraps the inflated layout with no extra
        // inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // The window's own layout params are reused for the content view, so the content also
        // wraps its size and stays centered.
        setContentView(contentView, layoutParams);

        titleView = contentView.findViewById(R.id.tv_title);
        closeIcon = contentView.findViewById(R.id.iv_close);
        contentEdit = contentView.findViewById(R.id.et_content);
        saveButton = contentView.findViewById(R.id.tv_save);

        // Caps the text field at half the real screen height; a 2400 px tall display gives a 1200
        // px maximum. If the window service is unavailable, no cap is applied.
        WindowManager windowManager = (WindowManager)getContext().getSystemService(StringDecoder.decode(""));
        if(windowManager != null) {
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            contentEdit.setMaxHeight(point.y / 2);
        }
        // These texts are defaults; the title is overwritten by the constructor argument at the
        // end.
        titleView.setText(StringDecoder.decode(""));
        contentEdit.setHint(StringDecoder.decode(""));
        saveButton.setText(StringDecoder.decode(""));

        closeIcon.setOnClickListener(new CloseClickListener(this));

        saveButton.setOnClickListener(new SaveClickListener(this));
        titleView.setText(title);
    }
    /**
     * Static accessor that SaveClickListener uses to reach the text field.
     */
    public static EditText getContentEdit(EditItemDialog editItemDialog) {
        EditText editText = editItemDialog.contentEdit;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return editText;
    }

    public interface EditCallback {
        void onSave(String content);
    }

    /** Closes the edit dialog. */
    public static class CloseClickListener implements View.OnClickListener {

        protected final EditItemDialog dialog;

        public CloseClickListener(EditItemDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    }

    /** Saves: closes the edit dialog and hands the edited text to its callback. */
    public static class SaveClickListener extends CloseClickListener {

        public SaveClickListener(EditItemDialog dialog) {
            super(dialog);
        }

        @Override
        public void onClick(View view) {
            // The text is read before dismissing, so the callback receives exactly what the field
            // held at click time.
            String text = getContentEdit(dialog).getText().toString();
            super.onClick(view);
            // The callback is optional; with none set, saving only closes the dialog.
            if (dialog.callback != null) {
                dialog.callback.onSave(text);
            }
        }
    }
}
