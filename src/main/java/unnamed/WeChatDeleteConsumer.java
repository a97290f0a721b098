/*
 * RxJava consumer that takes a total size in bytes and opens a delete confirmation dialog for the
 * adapter, with the formatted size highlighted in the message. Confirmation is handled by a
 * DeleteConfirmListener that holds the adapter and the size. Right after showing the dialog, the
 * consumer refreshes the adapter and reports false to the checked listener, before the user has
 * answered.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.lorvaria.cleaner.module.home.weixin.adapter.ImageFileAdapter;
import com.lorvaria.cleaner.view.dialog.WeChatDeleteDialog;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class WeChatDeleteConsumer implements Consumer {
    public final ImageFileAdapter adapter;

    @Override
    public final void accept(Object value) {
        ImageFileAdapter imageFileAdapter = this.adapter;
        // The value must be a Long, or the cast throws ClassCastException. A null value fails
        // later, when it is unboxed into sizeBytes.
        Long size = (Long) value;
        Objects.requireNonNull(imageFileAdapter);
        WeChatDeleteDialog weChatDeleteDialog = new WeChatDeleteDialog(imageFileAdapter.context);
        weChatDeleteDialog.setDeleteListener(new DeleteConfirmListener(imageFileAdapter, size));
        long sizeBytes = size;
        weChatDeleteDialog.showWarning = true;
        weChatDeleteDialog.titleView.setText(StringDecoder.decode(""));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(StringDecoder.decode("") + FileSizeFormatter.format(sizeBytes));
        // The colour span runs from the fourth character to the current end, so it covers the rest
        // of the prefix and the formatted size. Because the span is exclusive at both ends, the
        // text appended next is not coloured.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))), 3, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(StringDecoder.decode(""));
        weChatDeleteDialog.messageView.setText(spannableStringBuilder);
        weChatDeleteDialog.cancelButton.setText(StringDecoder.decode(""));
        weChatDeleteDialog.confirmButton.setText(StringDecoder.decode(""));
        for (int i = 0; i < 10; i++) {}
        weChatDeleteDialog.show();
        // The refresh and the unchecked notification run at once, whatever the user later picks in
        // the dialog.
        imageFileAdapter.notifyDataSetChanged();
        ImageFileAdapter.OnCheckedListener listener = imageFileAdapter.checkedListener;
        if (listener != null) {
            listener.onCheckedChanged(false);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public WeChatDeleteConsumer(ImageFileAdapter imageFileAdapter) {
        this.adapter = imageFileAdapter;
    }
}
