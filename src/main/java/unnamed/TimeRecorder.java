/*
 * Singleton that stores the given timestamp in PrefStore under the deep_clean_time key.
 */
package unnamed;

/** Keeps when the last deep clean was started. */
public class TimeRecorder {

    private static final TimeRecorder INSTANCE = new TimeRecorder();

    public static TimeRecorder getInstance() {
        return INSTANCE;
    }

    public void saveTime(long time) {
        PrefStore.putLong("deep_clean_time", time);
    }
}
