/*
 * Lists the start-up hooks, from attachBaseContext and onCreate through privacy, SDK, analytics
 * and delayed init. It also lists the server calls for config, user info, review status and event
 * reporting, each answering through an IResponse. Several steps take isMainProcess, so an
 * implementation can skip work in secondary processes.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.xmiles.tool.network.response.IResponse;

/** The app's start sequence and the server calls it makes, as {@link AppInitializer} runs them. */
public interface AppLifecycleCallbacks {

    void attachBaseContext(Context context);

    void onCreate(Application application);

    void initPrivacy(Application application);

    void initSdk(Application application, boolean isMainProcess);

    void initAnalytics(Application application);

    void requestConfig(IResponse<?> callback);

    void initDelayed(Application application, boolean isMainProcess);

    void registerPushCallback(Application application);

    void checkThrottledSync();

    void refreshThrottled();

    void onSessionChanged(String session);

    void fetchUserInfo(IResponse<?> callback);

    void requestReviewStatus(Context context, IResponse<?> callback);

    /**
     * Here the application parameter is a String, not the Application object.
     */
    void reportEvent(Context context, boolean isMainProcess, String application, boolean publicParam, IResponse<?> callback);
}
