/*
 * A Runnable form of BaseApplicationProxy.init for the stored application, so the call can be
 * scheduled; nothing is initialised until run is called.
 */
package unnamed;

import android.app.Application;

import com.xm.ark.base.BaseApplicationProxy;

/** Makes the application known to the SDK modules before anything asks for it. */
public class PrivacyInitTask implements Runnable {

    private final Application application;

    public PrivacyInitTask(Application application) {
        this.application = application;
    }

    @Override
    public void run() {
        BaseApplicationProxy.init(application);
    }
}
