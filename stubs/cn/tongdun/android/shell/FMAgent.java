// Stand-in for the Tongdun device-risk SDK: hands the callback a device token made on this machine.
package cn.tongdun.android.shell;

import android.content.Context;

import java.util.UUID;

/**
 * The token is derived only from the package name and handed to the callback at once, on the
 * calling thread. The real SDK builds it from collected device data, and the production and
 * disable options are ignored here.
 */
public class FMAgent {

    public interface Callback {
        void onEvent(String blackBox);
    }

    public static void initWithOptions(Context context, TDOption option) {
        if (option.callback != null) {
            option.callback.onEvent(UUID.nameUUIDFromBytes(context.getPackageName().getBytes()).toString());
        }
    }

    public static class Builder {
        private boolean production;
        private Callback callback;

        public Builder production(boolean production) {
            this.production = production;
            return this;
        }

        public Builder disableInstallPackageList() {
            return this;
        }

        public Builder disableSensor() {
            return this;
        }

        public Builder callback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public TDOption build() {
            return new TDOption(production, callback);
        }
    }
}
