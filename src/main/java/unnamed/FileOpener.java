/*
 * Builds an ACTION_VIEW intent for a local file, with the MIME type from PathProvider. It
 * optionally wraps the intent in a chooser and starts it, for a result when the defaults allow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorvaria.base.CommonApp;

import java.io.File;

/** Opens a file in the app the system picks for its type. */
public class FileOpener {

    /** Opens the file from the app, in a new task when {@code newTask}. */
    public static void open(String path, String title, boolean chooser, boolean newTask) {
        // Passes defaults 8, which sets bit 3. It therefore always uses plain startActivity, while
        // the chooser flag still applies because bit 2 is clear.
        openFile(CommonApp.getInstance(), path, chooser, 0, newTask, 8);
    }

    /** {@code defaults} marks the arguments left at their defaults: bit 2 chooser (none), bit 3 requestCode (no result). */
    public static void openFile(Context context, String path, boolean chooser, int requestCode, boolean newTask, int defaults) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), PathProvider.mimeType(file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | (newTask ? Intent.FLAG_ACTIVITY_NEW_TASK : 0));
        // Bit 2 of defaults suppresses the chooser even when chooser is true.
        if (chooser && (defaults & 4) == 0) {
            intent = Intent.createChooser(intent, file.getName());
        }
        // With bit 3 clear and an Activity context, the intent starts for a result. For example,
        // defaults 0 uses requestCode, while defaults 8 or a non-Activity context calls
        // startActivity.
        if ((defaults & 8) == 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }
}
