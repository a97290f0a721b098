/*
 * Singleton that sends an event with an empty property object through the StatisticsManager of the
 * app instance.
 */
package unnamed;

import com.lorvaria.base.CommonApp;

import org.json.JSONObject;

/** Tracks an event without properties through the SDK's event tracking. */
public class AnalyticsTracker {

    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String event) {
        // Looks up the manager on every call rather than keeping it.
        StatisticsManager.getInstance(CommonApp.getInstance()).trackEvent(event, new JSONObject());
    }
}
