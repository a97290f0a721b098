/*
 * Receives the device-risk SDK's token, stores it in TongdunHelper.blackBox, and logs the package
 * name with the time elapsed since TongdunHelper.startTime.
 */
package unnamed;

import android.app.Application;
import android.os.SystemClock;

import cn.tongdun.android.shell.FMAgent;

/** Keeps the device token the device-risk SDK gives and logs how long it took. */
public class TongdunCallback implements FMAgent.Callback {

    private final Application application;

    public TongdunCallback(Application application) {
        this.application = application;
    }

    @Override
    public void onEvent(String blackBox) {
        TongdunHelper.blackBox = blackBox;
        // Uses elapsedRealtime, so startTime must come from the same clock; if startTime is still
        // 0, the figure is the time since boot.
        LaunchLogger.log("tongdun", application.getPackageName() + " " + (SystemClock.elapsedRealtime() - TongdunHelper.startTime) + " ms");
    }
}
