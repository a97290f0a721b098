/*
 * A small value animator driven by posts to the main thread. setValues installs the holders and
 * indexes them by property name. start records the start time and runs the first frame at once;
 * each run then computes the elapsed fraction, makes every holder calculate its value, and reposts
 * itself 16 ms later until the duration has passed. end jumps to the final values, and clone
 * copies the animator with cloned holders, not running.
 */
package unnamed;

import android.os.SystemClock;

import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

/** A value animator: moves its holders' values from start to end over the duration, a frame each 16 ms. */
public class AnimatorBase implements Cloneable, Runnable {

    public PropertyValuesHolder[] holders;
    public Map<String, PropertyValuesHolder> valuesMap = new HashMap<>();
    public boolean initialized;
    /**
     * Defaults to 300 ms. A duration of 0 makes the first frame the final one: elapsed 0 is not
     * below 0, so the fraction is 1.
     */
    private long duration = 300;
    private long startTime;
    private boolean running;

    public AnimatorBase setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void setValues(PropertyValuesHolder... values) {
        holders = values;
        valuesMap = new HashMap<>();
        for (PropertyValuesHolder holder : values) {
            valuesMap.put(holder.propertyName, holder);
        }
        // Cleared whenever the values change; start sets it again.
        initialized = false;
    }

    public void setFloatValues(float... values) {
        // Only the first holder changes, so setValues must have run before this.
        holders[0].setFloatValues(values);
        initialized = false;
    }

    public void setIntValues(int... values) {
        holders[0].setIntValues(values);
        initialized = false;
    }

    public void start() {
        initialized = true;
        running = true;
        startTime = SystemClock.uptimeMillis();
        // The first frame runs at once on the calling thread; later frames run on the main thread.
        run();
    }

    @Override
    public void run() {
        if (running) {
            long elapsed = SystemClock.uptimeMillis() - startTime;
            // For example, with a duration of 300 and 150 ms elapsed, the fraction is 0.5 and
            // another frame is posted. At 300 ms or later, running turns false and the last frame
            // uses exactly 1.
            running = elapsed < duration;
            setCurrentFraction(running ? elapsed / (float) duration : 1f);
            if (running) {
                ThreadUtils.runInUIThreadDelayed(this, 16);
            } else {
                initialized = false;
            }
        }
    }

    public void end() {
        if (running) {
            // Acts only while running. A frame that is already posted then finds running false and
            // does nothing.
            running = initialized = false;
            setCurrentFraction(1f);
        }
    }

    public void setCurrentFraction(float fraction) {
        for (PropertyValuesHolder holder : holders) {
            holder.calculateValue(fraction);
        }
    }

    @Override
    public AnimatorBase clone() {
        try {
            AnimatorBase copy = (AnimatorBase) super.clone();
            // The copy starts idle even if this animator is mid-run.
            copy.running = false;
            // Each holder is cloned, so the copy does not share holder objects with this animator.
            // setValues then rebuilds the name map for the clones.
            PropertyValuesHolder[] values = holders.clone();
            for (int i = 0; i < values.length; i++) {
                values[i] = values[i].clone();
            }
            copy.setValues(values);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
