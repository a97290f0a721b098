/*
 * Names the keys over PrefStore. Counts are stored as longs and cast back to int, and the guide
 * flag is a boolean that this class only ever sets to true.
 */
package unnamed;

/** The app's preferences under named keys. */
public class PrefsHelper extends PrefStore {

    public static int getNotifyShowCount() {
        // A stored 0 and a missing key both read as 0, so a fresh install starts counting from
        // zero.
        return (int) getLong("notify_show_count", 0L);
    }

    public static void setNotifyShowCount(int count) {
        putLong("notify_show_count", count);
    }

    public static int getJunkNotifyShowCount() {
        return (int) getLong("junk_notify_show_count", 0L);
    }

    public static void setJunkNotifyShowCount(int count) {
        putLong("junk_notify_show_count", count);
    }

    public static boolean hasShownGuide() {
        return getBoolean("wallpaper_guide_shown");
    }

    public static void setGuideShown() {
        putBoolean("wallpaper_guide_shown", true);
    }
}
