package unnamed;

/**
 * Deferred failure step for AdLoader2. When run on a loader that has not timed out, it calls
 * loadNext, records a failure stat and then calls finishLoad.
 */
public final class LoadFailRunnable implements Runnable {
    public final AdLoader2 loader;
    public final String failCode;
    public final String failMessage;

    public LoadFailRunnable(AdLoader2 loader, String failCode, String failMessage) {
        this.loader = loader;
        this.failCode = failCode;
        this.failMessage = failMessage;
    }

    @Override
    public final void run() {
        AdLoader2 loader = this.loader;
        String failCode = this.failCode;
        String failMessage = this.failMessage;
        // Once isTimeOut is set, the run does nothing at all.
        if (!loader.isTimeOut) {
            loader.loadNext();
            // The stat text is failCode, then the StringDecoder result, then failMessage, joined
            // in that order.
            loader.loadFailStat(failCode + StringDecoder.decode("") + failMessage);
            loader.finishLoad();
        }
    }
}
