/*
 * Singleton holding two flags, both false until set. The fields are package-private, so code in
 * this package reads them directly.
 */
package unnamed;

/** What the ad SDK knows of the user: privacy policy agreed, logged in. */
public class AdConfigManager {

    private static final AdConfigManager INSTANCE = new AdConfigManager();
    boolean privacyAgreed;
    boolean loggedIn;

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public void setPrivacyAgreed(boolean agreed) {
        privacyAgreed = agreed;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
