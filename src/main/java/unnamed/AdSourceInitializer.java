/*
 * Walks the params' map of app keys per ad source and logs each source's name through
 * LaunchLogger.
 */
package unnamed;

import com.xm.ark.adcore.core.SceneAdParams;

import java.util.Map;

/** Starts each ad source that has its keys. */
public class AdSourceInitializer {

    public static void init(SceneAdParams params) {
        // Sources are visited in the iteration order of the map held by params.
        for (Map.Entry<String, String[]> source : params.appKeysByAdSource.entrySet()) {
            LaunchLogger.log("ad source", source.getKey());
        }
    }
}
