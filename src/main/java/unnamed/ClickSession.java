/*
 * A process-wide singleton with two plain public fields. Both start null and any caller can
 * overwrite them.
 */
package unnamed;

import android.util.Pair;

/** The last ad click: what recorded it, and the script interface (name, class) its web page gets. */
public class ClickSession {

    private static final ClickSession INSTANCE = new ClickSession();

    public ClickRecorder recorder;
    public Pair<String, Class<?>> webInterface;

    public static ClickSession getInstance() {
        return INSTANCE;
    }
}
