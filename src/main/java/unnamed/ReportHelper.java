/*
 * Each report builds a JSONObject from key/value pairs and hands it to StatisticsManager under the
 * event name. The two-argument reportClick instead goes through EventTracker with its own event
 * and keys.
 */
package unnamed;

import com.lorvaria.base.CommonApp;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's reports: each an event with its properties in pairs (those without a value are left out). */
public class ReportHelper {

    public static void reportEvent(String event, String key, String value) {
        report(event, key, value);
    }

    public static void reportClick(String page, String module) {
        EventTracker.track("page_click", "page_name", page, "ck_module", module);
    }

    public static void reportClick(String name, String page, String module) {
        report("click", "name", name, "page", page, "module", module);
    }

    public static void reportResult(String name, String source) {
        report("result_page", "name", name, "source", source);
    }

    public static void reportDeepClean(String event, String name, String state, String info) {
        report(event, "name", name, "state", state, "info", info);
    }

    private static void report(String event, String... pairs) {
        JSONObject properties = new JSONObject();
        try {
            // Arguments must come in key, value order with an even count; an odd count fails when
            // pairs[i + 1] is read.
            for (int i = 0; i < pairs.length; i += 2) {
                // putOpt skips the pair when the key or the value is null, so ("state", null) adds
                // nothing.
                properties.putOpt(pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            // Strings cannot trigger JSONException here, but the checked exception is still
            // rethrown unchecked so callers need no try.
            throw new IllegalArgumentException(e);
        }
        StatisticsManager.getInstance(CommonApp.getInstance()).trackEvent(event, properties);
    }
}
