/*
 * Deferred failure step for a request host: it moves on to the next load, records a failure stat
 * joining code and message, and finishes loading.
 */
package unnamed;

public final class LoadFailTask implements Runnable {

    public final RequestHost loader;

    public final String failCode;

    public final String failMessage;

    public LoadFailTask(RequestHost requestHost, String code, String message) {
        this.loader = requestHost;
        this.failCode = code;
        this.failMessage = message;
    }

    @Override
    public final void run() {
        RequestHost requestHost = this.loader;
        String code = this.failCode;
        String message = this.failMessage;
        // Once the host is marked timed out, a failure arriving later triggers none of these
        // steps.
        if (!requestHost.isTimeOut) {
            requestHost.loadNext();
            requestHost.loadFailStat(code + StringDecoder.decode("") + message);
            requestHost.finishLoad();
        }
    }
}
