/*
 * Runnable that captures the application and options at construction and calls
 * FMAgent.initWithOptions with them when run, so the SDK start can be posted to a thread or
 * scheduler.
 */
package unnamed;

import android.app.Application;

import cn.tongdun.android.shell.FMAgent;
import cn.tongdun.android.shell.TDOption;

/** Starts the device-risk SDK with its options. */
public class TongdunInitTask implements Runnable {

    private final Application application;
    private final TDOption option;

    public TongdunInitTask(Application application, TDOption option) {
        this.application = application;
        this.option = option;
    }

    @Override
    public void run() {
        FMAgent.initWithOptions(application, option);
    }
}
