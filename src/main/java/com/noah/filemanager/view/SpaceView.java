/*
 * A text view whose update formats eight byte counts with the platform's short file-size formatter
 * and fills them, in argument order, into fm_space.
 */
package com.noah.filemanager.view;

import android.content.Context;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.widget.TextView;

import com.noah.filemanager.R;

/** Shows how the storage is used: total, used and free, and what the used part holds. */
public class SpaceView extends TextView {

    public SpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void update(long total, long used, long free, long cache, long video, long image, long audio, long other) {
        // Declared as Object[] so getString takes it as the varargs array itself. The order total,
        // used, free, cache, video, image, audio, other must match fm_space's placeholders.
        Object[] sizes = new Object[8];
        long[] values = {total, used, free, cache, video, image, audio, other};
        for (int i = 0; i < values.length; i++) {
            sizes[i] = Formatter.formatShortFileSize(getContext(), values[i]);
        }
        setText(getContext().getString(R.string.fm_space, sizes));
    }
}
