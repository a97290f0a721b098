/*
 * Fans each start-up line out to an in-memory list, logcat under the tag "Launch", and
 * LogFileWriter, all formatted as "tag: message".
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The start's log: each step and answer, kept in order as well as sent to logcat and, with logging on, to the log file. */
public class LaunchLogger {

    /**
     * Appended only inside log, which is synchronized on the class, so lines keep the order of the
     * calls.
     */
    public static final List<String> LINES = new ArrayList<>();

    /**
     * Holds the class lock across all three writes, so concurrent callers cannot interleave lines.
     */
    public static synchronized void log(String tag, String message) {
        LINES.add(tag + ": " + message);
        Log.i("Launch", tag + ": " + message);
        LogFileWriter.writeLog(tag + ": " + message);
    }
}
