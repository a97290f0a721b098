/*
 * A SyncCallback that, on success, first obtains the StatisticsManager for the application and
 * then lets the parent handle the data.
 */
package unnamed;

import android.app.Application;

/** Takes the analytics set-up from the server: starts the statistics and logs the answer. */
public class AnalyticsCallback extends SyncCallback {

    private final Application application;

    public AnalyticsCallback(Application application) {
        this.application = application;
    }

    @Override
    public void onSuccess(Object data) {
        // The returned manager is not used here; only the call itself matters.
        StatisticsManager.getInstance(application);
        super.onSuccess(data);
    }
}
