/*
 * Holds a fraction and an optional value. hasValue records whether a value has been given.
 */
package unnamed;

/** A value at a fraction of an animation; the start one may wait for the target's current value. */
public class Keyframe {

    public final float fraction;
    public Object value;
    public boolean hasValue;

    public Keyframe(float fraction, Object value) {
        this.fraction = fraction;
        // A null passed here leaves hasValue false, meaning no value yet. Only an explicit
        // setValue(null) stores null as a value.
        if (value != null) {
            setValue(value);
        }
    }

    public void setValue(Object value) {
        this.value = value;
        hasValue = true;
    }
}
