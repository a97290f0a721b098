/*
 * Lazily created singleton. The first getInstance registers it as the IModuleSceneAdService, so
 * the SDK's tracking calls land in trackEvent. trackEvent records each event with its properties
 * as one string and logs the same line. getInstance is synchronized, so concurrent first calls
 * still create and register only one instance.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;

import org.json.JSONObject;

/** The SDK's event tracking: keeps each event and its properties; registered as its module service. */
public class StatisticsManager implements IModuleSceneAdService {

    private static StatisticsManager instance;

    /**
     * Each entry is the event name, a space, then the properties' JSON text; a null properties
     * object appears as "null".
     */
    public final java.util.List<String> events = new java.util.ArrayList<>();

    public static synchronized StatisticsManager getInstance(Context context) {
        if (instance == null) {
            instance = new StatisticsManager();
            ModuleService.register(IModuleSceneAdService.class, instance);
        }
        return instance;
    }

    @Override
    public void trackEvent(String event, JSONObject properties) {
        events.add(event + " " + properties);
        LaunchLogger.log("track", event + " " + properties);
    }
}
