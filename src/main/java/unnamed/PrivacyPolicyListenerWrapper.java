/*
 * Decorates a PrivacyPolicyListener, and a null inner listener is allowed.
 */
package unnamed;

import com.xm.ark.adcore.core.SceneAdParams;

/** Logs a logout, then tells the app's own privacy-policy listener, if any. */
public class PrivacyPolicyListenerWrapper implements SceneAdParams.PrivacyPolicyListener {

    private final SceneAdParams.PrivacyPolicyListener listener;

    public PrivacyPolicyListenerWrapper(SceneAdParams.PrivacyPolicyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLogout() {
        // The log is written before the inner listener is told, so it appears even if that
        // listener throws.
        LaunchLogger.log("privacy", "logout");
        if (listener != null) {
            listener.onLogout();
        }
    }
}
