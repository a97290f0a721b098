/*
 * A Runnable that invokes the stored callback each time it runs and discards the VoidResult
 * answer.
 */
package unnamed;

import com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus.view.NewAntivirusOptimizeView;

/** Runs the antivirus view's callback once its animation is over. */
public class DelayedCallbackTask implements Runnable {

    private final Callback<VoidResult> callback;

    public DelayedCallbackTask(Callback<VoidResult> callback, NewAntivirusOptimizeView view) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Each run calls the callback again, so posting this task twice runs the callback twice.
        callback.invoke();
    }
}
