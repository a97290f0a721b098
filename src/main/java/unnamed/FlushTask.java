/*
 * Wraps CacheFlusher.flush as a Runnable, doing one flush per run.
 */
package unnamed;

public class FlushTask implements Runnable {

    private final CacheFlusher flusher;

    public FlushTask(CacheFlusher flusher) {
        this.flusher = flusher;
    }

    @Override
    public void run() {
        flusher.flush();
    }
}
