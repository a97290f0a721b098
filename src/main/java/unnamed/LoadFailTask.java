package unnamed;

public final class LoadFailTask implements Runnable {

    public final RequestHost loader;

    public final String prefix;

    public final String suffix;

    public LoadFailTask(RequestHost requestHost, String str, String str2) {
        this.loader = requestHost;
        this.prefix = str;
        this.suffix = str2;
    }

    @Override
    public final void run() {
        RequestHost requestHost = this.loader;
        String str = this.prefix;
        String str2 = this.suffix;
        if (!requestHost.isTimeOut) {
            requestHost.loadNext();
            requestHost.loadFailStat(str + StringDecoder.decode("") + str2);
            requestHost.finishLoad();
        }
    }
}
