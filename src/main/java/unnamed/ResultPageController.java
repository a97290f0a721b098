/*
 * Singleton that coalesces result-page refreshes: refresh always stores the newest callback. It
 * posts a ResultResetTask to run 500 ms later only when no refresh is pending, so a second call
 * inside that window just replaces the callback.
 */
package unnamed;

/** The result page shown after a clean. */
public class ResultPageController {

    private static final ResultPageController INSTANCE = new ResultPageController();

    public boolean preloaded;
    /** A refresh is waiting: later asks within its delay join it. */
    public boolean refreshing;
    private Callback<?> onRefresh;

    public static ResultPageController getInstance() {
        return INSTANCE;
    }

    public void preload() {
        preloaded = true;
    }

    public void refresh(Callback<?> onRefresh) {
        this.onRefresh = onRefresh;
        if (!refreshing) {
            refreshing = true;
            MainHandler.postDelayed(new ResultResetTask(this), 500);
        }
    }

    /**
     * Needs an earlier refresh call, since onRefresh stays null until one stores it.
     */
    public void reload() {
        onRefresh.invoke();
    }
}
