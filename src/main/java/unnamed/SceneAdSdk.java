/*
 * Static holder for the ad SDK's process-wide state, filled in by init. init records the
 * application and params, then starts logging, the base proxy, the optional setup, the ad layer,
 * and the local and remote config, in that order. Config text that arrived before init waits in
 * pendingConfig and is applied only after initialized is set. init also registers a process
 * lifecycle observer once per process and a video media observer on every call. The other methods
 * read this state or derive device and process identity from it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.provider.MediaStore;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.core.AdLayer;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.core.managers.ProcessLifecycleObserver;
import com.xm.ark.base.BaseApplicationProxy;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/** The ad SDK's state: its application, parameters, start flags and configuration. */
public class SceneAdSdk {

    public static Application application;
    public static SceneAdParams params;
    public static boolean initialized;
    /**
     * When true, the next init skips setup; init clears it afterwards, so it affects one call
     * only.
     */
    public static boolean skipSetup;
    /**
     * Config text kept for init, which applies it once the SDK is marked initialized and then
     * clears it.
     */
    public static String pendingConfig;
    public static final List<Object> tools = new ArrayList<>();
    /**
     * Set through setCachedDeviceId; while null, getDeviceId falls back to the Android id.
     */
    private static String cachedDeviceId;

    /** Adds a debug tool. */
    public static void install(Object tool) {
        tools.add(tool);
    }

    /** The SDK's start in the main process: a subset of the steps of AppInitializer's other-process branch. */
    public static void init(Application app, SceneAdParams sceneAdParams) {
        application = app;
        params = sceneAdParams;
        // Debug logging is set from params before any later start step runs.
        LogUtils.setDebug(sceneAdParams.isDebug());
        BaseApplicationProxy.init(app);
        if (!skipSetup) {
            setup();
        }
        AdLayer.init();
        AdModuleLoader.getInstance().loadLocalConfig();
        AdModuleLoader.getInstance().requestRemoteConfig();
        initialized = true;
        skipSetup = false;
        // A config stored before init is parsed and applied here exactly once, after initialized
        // is already true.
        if (pendingConfig != null) {
            applyConfig(pendingConfig);
            pendingConfig = null;
        }
        // The static flag stops a repeated init from adding a second process lifecycle observer;
        // the start test clears it to act as a new process.
        if (!ProcessLifecycleWatcher.observerRegistered) {
            ProcessLifecycleWatcher.observerRegistered = true;
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new ProcessLifecycleObserver(ProcessLifecycleWatcher.getInstance()));
        }
        // This watcher, unlike the lifecycle observer, is created and registered on every init
        // call; notifyForDescendants true covers every URI under the external video collection.
        VideoMediaWatcher videoWatcher = new VideoMediaWatcher();
        videoWatcher.contentResolver = app.getContentResolver();
        videoWatcher.contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, videoWatcher.observer);
    }

    /** Starts the utilities that track the app's activities. */
    public static void setup() {
        Utils.init(application);
    }

    public static SceneAdParams getSceneAdParams() {
        return params;
    }

    public static boolean isSdkEnabled() {
        // True as soon as params is set, which init does first.
        return params != null;
    }

    public static boolean isDebug() {
        return params != null && params.isDebug();
    }

    public static boolean isLogEnabled() {
        return LogUtils.isLogEnable();
    }

    /** Marks this app's line in the log file shared by the SDK's apps. */
    public static String getLogPrefix() {
        return application.getPackageName();
    }

    public static boolean isTestMode() {
        return BuildFlags.isTestEnv();
    }

    public static void applyConfig(String config) {
        // fastjson fills a GlobalConfigBean from the text, and the result replaces the global
        // config; the relaxed JSON the tests pass, with unquoted keys and single quotes, parses
        // too.
        AdConfigProvider.setGlobalConfig(JSON.parseObject(config, GlobalConfigBean.class));
    }

    public static void setCachedDeviceId(String deviceId) {
        cachedDeviceId = deviceId;
    }

    public static String getDeviceId(Context context) {
        // The cached id, set from the device-id SDK, wins; when it is null, the Android id is read
        // again on every call.
        return cachedDeviceId != null ? cachedDeviceId : Machine.getAndroidId(context);
    }

    public static String getCurrentProcessName() {
        return Application.getProcessName();
    }

    public static boolean isMainProcess(Context context) {
        // Android names the main process after the package, so a process whose name carries a
        // :suffix compares unequal and gives false; Application.getProcessName needs API 28.
        return context.getPackageName().equals(getCurrentProcessName());
    }
}
