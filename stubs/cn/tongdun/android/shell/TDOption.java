// Stand-in for the Tongdun device-risk SDK's options.
package cn.tongdun.android.shell;

public class TDOption {

    final boolean production;
    final FMAgent.Callback callback;

    TDOption(boolean production, FMAgent.Callback callback) {
        this.production = production;
        this.callback = callback;
    }
}
