package unnamed;

/** The result page shown after a clean. */
public class ResultPageController {

    private static final ResultPageController INSTANCE = new ResultPageController();

    public boolean preloaded;

    public static ResultPageController getInstance() {
        return INSTANCE;
    }

    public void preload() {
        preloaded = true;
    }
}
