/*
 * Builds a JSON object from two key-value pairs and sends it as an event through
 * StatisticsManager, using the app's context.
 */
package unnamed;

import com.lorvaria.base.CommonApp;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's analytics events: an event with two properties, handed to the SDK's event tracking. */
public class EventTracker {

    public static void track(String event, String key1, String value1, String key2, String value2) {
        JSONObject properties = new JSONObject();
        // If a put fails, the failure is only printed. The event is still sent with whatever
        // properties were set before it.
        try {
            properties.put(key1, value1);
            properties.put(key2, value2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatisticsManager.getInstance(CommonApp.getInstance()).trackEvent(event, properties);
    }
}
