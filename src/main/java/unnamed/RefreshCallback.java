package unnamed;

/** Logs the answer of a refresh, as {@link SyncCallback} does. */
public class RefreshCallback extends SyncCallback {
}
