package unnamed;

import android.os.Build;

import com.noah.filemanager.activity.MimeTypesActivity;
import com.zp.z_file.content.ZFileBean;

import java.util.Comparator;

public final class FileNameComparator implements Comparator {

    public static final FileNameComparator INSTANCE = new FileNameComparator();

    @Override
    public final int compare(Object o, Object o2) {
        ZFileBean zFileBean = (ZFileBean) o;
        ZFileBean zFileBean2 = (ZFileBean) o2;
        MimeTypesActivity.Companion companion = MimeTypesActivity.COMPANION;
        int result = zFileBean.getFileName().compareTo(zFileBean2.getFileName()) > 0 ? 1 : zFileBean.getFileName().compareTo(zFileBean2.getFileName()) < 0 ? -1 : 0;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }
}
