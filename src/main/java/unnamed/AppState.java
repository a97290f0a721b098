/*
 * Groups constant ids in a nested Ids class.
 */
package unnamed;

/** The app's fixed numbers. */
public class AppState {

    public static class Ids {
        /** The resident notification's first id; each update moves it to the next. */
        public static final int NOTIFICATION_ID = 1001;
    }
}
