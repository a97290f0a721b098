package unnamed;

import com.lorvaria.base.CommonApp;

import org.json.JSONObject;

import java.util.Map;

/** Reports clicks and page states to the SDK's event tracking. */
public class ReportHelper {

    public static void reportClick(String page, String module) {
        EventTracker.track("page_click", "page_name", page, "ck_module", module);
    }

    public static void reportEvent(String event, String key, String value) {
        StatisticsManager.getInstance(CommonApp.getInstance()).trackEvent(event, new JSONObject(Map.of(key, value)));
    }
}
