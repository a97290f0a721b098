/*
 * A one-value enum used as an EventChannel receiver. It logs each event through LaunchLogger under
 * the tag "event".
 */
package unnamed;

/** Logs each event of the app's event bus. */
public enum LaunchEventReceiver implements EventChannel.Receiver<Object> {
    INSTANCE;

    @Override
    public void onEvent(Object value) {
        // String.valueOf logs a null event as "null" instead of throwing.
        LaunchLogger.log("event", String.valueOf(value));
    }
}
