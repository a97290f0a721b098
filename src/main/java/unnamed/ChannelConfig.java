/*
 * Holds what a notification channel needs. The id and name are fixed, and the importance can be
 * changed.
 */
package unnamed;

import android.app.NotificationManager;

/** A notification channel's id, name and importance. */
public class ChannelConfig {

    public final String id;
    public final String name;
    /**
     * Starts at IMPORTANCE_LOW and, unlike id and name, is not final, so a caller can change it
     * after construction.
     */
    public int importance = NotificationManager.IMPORTANCE_LOW;

    public ChannelConfig(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
