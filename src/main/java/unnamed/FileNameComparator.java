/*
 * Orders file entries by name with String.compareTo, so the order is case-sensitive and by UTF-16
 * code unit; the stateless INSTANCE can be shared by every caller.
 */
package unnamed;

import android.os.Build;

import com.zp.z_file.content.ZFileBean;

import java.util.Comparator;

public final class FileNameComparator implements Comparator {

    public static final FileNameComparator INSTANCE = new FileNameComparator();

    @Override
    public final int compare(Object first, Object second) {
        ZFileBean firstFile = (ZFileBean) first;
        ZFileBean secondFile = (ZFileBean) second;
        // The raw difference is clamped to -1, 0 or 1: "a" against "c" gives -2, which becomes -1.
        // A null name throws NullPointerException.
        int result = firstFile.getFileName().compareTo(secondFile.getFileName()) > 0 ? 1 : firstFile.getFileName().compareTo(secondFile.getFileName()) < 0 ? -1 : 0;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }
}
