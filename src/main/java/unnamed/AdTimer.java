/*
 * On finishing, the count-down reports Integer.MAX_VALUE to onDisplayTick and then starts again,
 * so it repeats until it is cancelled.
 */
package unnamed;

import android.os.CountDownTimer;

/** A count-down that starts over each time it ends; its end is the tick {@link Integer#MAX_VALUE}. */
public abstract class AdTimer extends CountDownTimer {

    public AdTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public abstract void onDisplayTick(int currentTick);

    @Override
    public void onFinish() {
        onDisplayTick(Integer.MAX_VALUE);
        // start() runs again with the duration and interval given to the constructor.
        start();
    }
}
