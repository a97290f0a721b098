/*
 * Static file helpers rooted at external storage. root and getBasePath give the top directory, and
 * allFiles collects every plain file below a folder. extension and mimeType classify a file by the
 * text after its last dot. The class also holds a preference key and a membership flag that the
 * file screens share.
 */
package unnamed;

import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Where the file screens look, and what they find there. */
public class PathProvider {

    /** Set once the storage permission was asked for. */
    public static final String KEY_PERMISSION_ASKED = "key_permission_asked";

    /** Whether the user is a member, as last answered. */
    public static boolean isVip;

    public static File root() {
        return Environment.getExternalStorageDirectory();
    }

    /** The storage root as a path prefix, ending in "/". */
    public static String getBasePath() {
        return root().getPath() + File.separator;
    }

    /** Every file under {@code dir}, sub-folders included. */
    public static List<File> allFiles(File dir) {
        List<File> found = new ArrayList<>();
        File[] children = dir.listFiles();
        // listFiles returns null for a path that is not a readable directory; it counts as empty,
        // so such a dir gives an empty list.
        for (File child : children == null ? new File[0] : children) {
            if (child.isDirectory()) {
                // Directories themselves are never added, only the files found inside them.
                found.addAll(allFiles(child));
            } else {
                found.add(child);
            }
        }
        return found;
    }

    public static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The lower-cased text after the last dot: "A.tar.GZ" gives "gz", while no dot or a
        // trailing dot gives "".
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** The MIME type of the file's extension, "" when unknown. */
    public static String mimeType(File file) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension(file));
        // An unknown extension, including "", makes MimeTypeMap return null, and null is mapped to
        // "".
        return type == null ? "" : type;
    }
}
