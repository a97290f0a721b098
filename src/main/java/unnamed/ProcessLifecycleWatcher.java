/*
 * An eagerly built singleton with a public mutable foreground field and a static
 * observerRegistered flag, both plain fields with no synchronization.
 */
package unnamed;

/** Whether the app is in the foreground, as the process lifecycle tells it. */
public class ProcessLifecycleWatcher {

    public static boolean observerRegistered;
    private static final ProcessLifecycleWatcher INSTANCE = new ProcessLifecycleWatcher();

    public boolean foreground;

    public static ProcessLifecycleWatcher getInstance() {
        return INSTANCE;
    }
}
