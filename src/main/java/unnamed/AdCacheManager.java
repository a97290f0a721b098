/*
 * An eagerly created singleton with no state or methods beyond its accessor.
 */
package unnamed;

/** Keeps loaded ads for reuse. */
public class AdCacheManager {

    private static final AdCacheManager INSTANCE = new AdCacheManager();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }
}
