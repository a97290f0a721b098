/*
 * Turns a byte count into a short size string using the app context.
 */
package unnamed;

import android.text.format.Formatter;

import com.lorvaria.base.CommonApp;

/** A byte count as the phone writes sizes ("1.2 MB"). */
public class FileSizeFormatter {

    public static String format(long bytes) {
        // Android's Formatter uses the device locale, so the units and separators follow the
        // phone's settings.
        return Formatter.formatFileSize(CommonApp.getInstance(), bytes);
    }
}
