/*
 * Polls the condition, draining the Robolectric main looper between checks, and fails the test if
 * five seconds of wall-clock time pass first.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds: answers from the server come back on it. */
public class Waits {

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // The condition is checked once more, so one met on the final pass still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
