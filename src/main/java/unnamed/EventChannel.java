/*
 * Keeps receivers in lists keyed by event key, all in one process-wide instance. register files a
 * receiver under the null key, which is the slot for receivers of every event.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's event bus: receivers by event key, or of every event. */
public class EventChannel {

    public interface Receiver<T> {
        void onEvent(T value);
    }

    private static final EventChannel INSTANCE = new EventChannel();
    /**
     * Each list is created on first use. HashMap permits the null key that register relies on.
     */
    private final Map<String, List<Receiver<Object>>> receivers = new HashMap<>();

    public static EventChannel getInstance() {
        return INSTANCE;
    }

    /** Receives every event; the owner may be null. */
    public static void register(Object owner, Receiver<Object> receiver) {
        INSTANCE.observe(null, Object.class, owner, receiver);
    }

    @SuppressWarnings("unchecked")
    public <T> void observe(String key, Class<T> type, Object owner, Receiver<T> receiver) {
        // The cast is unchecked, so a receiver of T is stored as a receiver of Object. Adding the
        // same receiver twice keeps it twice.
        receivers.computeIfAbsent(key, k -> new ArrayList<>()).add((Receiver<Object>) receiver);
    }
}
