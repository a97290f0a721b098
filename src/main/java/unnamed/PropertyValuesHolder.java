/*
 * Animates one property by keyframes. The Float and Int subclasses store their values through
 * setKeyframes. setupSetter finds a public reflective setter when no property object is given, and
 * calculateValue interpolates linearly for a fraction. setAnimatedValue pushes the result through
 * the property or the setter, so calculateValue must run before it, with setupSetter first when
 * only a name is given.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

/** One animated property: its keyframes, how it reaches the target (property or setter) and the value now. */
public class PropertyValuesHolder implements Cloneable {

    public static final Class<?>[] NO_ARGS = {};
    public String propertyName;
    public ReadOnlyProperty property;
    public Method setter;
    public Method getter;
    public KeyframeSet keyframeSet = new KeyframeSet();
    private Class<?> valueType;
    private Object animatedValue;

    PropertyValuesHolder(String propertyName, ReadOnlyProperty property) {
        // A property object's own name wins over the name passed in; the subclasses pass exactly
        // one of the two.
        this.propertyName = property != null ? property.propertyName : propertyName;
        this.property = property;
    }

    public void setFloatValues(float... values) {
        setKeyframes(float.class, values.length, i -> values[i]);
    }

    public void setIntValues(int... values) {
        setKeyframes(int.class, values.length, i -> values[i]);
    }

    /** Spreads the values evenly; a single value is the end, the start taken from the target. */
    private void setKeyframes(Class<?> type, int count, IntFunction<Number> value) {
        valueType = type;
        keyframeSet = new KeyframeSet();
        if (count == 1) {
            // With values {5}, the frames are (0, null) and (1, 5).
            keyframeSet.keyframes.add(new Keyframe(0f, null));
        }
        for (int i = 0; i < count; i++) {
            // count - 1f forces float division, so three values get fractions 0, 0.5 and 1.
            keyframeSet.keyframes.add(new Keyframe(count == 1 ? 1f : i / (count - 1f), value.apply(i)));
        }
    }

    public void setupSetter(Class<?> targetClass) {
        // The setter must take exactly the primitive type, e.g. setAlpha(float) for float values.
        // If none matches, setter stays null and setAnimatedValue then does nothing.
        setter = getPropertyFunction(targetClass, new Class<?>[]{valueType}, "set", null);
    }

    /** The target's method prefix + PropertyName taking the arguments and, unless null, returning the type. */
    public Method getPropertyFunction(Class<?> targetClass, Class<?>[] args, String prefix, Class<?> returnType) {
        // Capitalises only the first letter: "set" and "alpha" give "setAlpha". An empty name
        // throws StringIndexOutOfBoundsException.
        String name = prefix + Character.toUpperCase(propertyName.charAt(0)) + propertyName.substring(1);
        try {
            Method method = targetClass.getMethod(name, args);
            // A null returnType accepts any return type; otherwise only an exact match passes.
            return returnType == null || method.getReturnType() == returnType ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    void calculateValue(float fraction) {
        List<Keyframe> frames = keyframeSet.keyframes;
        int i = 1;
        // Stops at the first frame at or past the fraction, or at the last frame. With frames
        // (0,0), (0.5,10) and (1,20), a fraction of 0.75 picks the segment 0.5 to 1 and gives 10 +
        // 0.25 / 0.5 * 10 = 15. Fractions outside 0 to 1 extrapolate the end segment.
        while (i < frames.size() - 1 && frames.get(i).fraction < fraction) {
            i++;
        }
        Keyframe from = frames.get(i - 1);
        Keyframe to = frames.get(i);
        float start = ((Number) from.value).floatValue();
        float value = start + (fraction - from.fraction) / (to.fraction - from.fraction) * (((Number) to.value).floatValue() - start);
        // Int animations round half up, e.g. 2.5 gives 3, and store a boxed Integer so the
        // setter's int parameter matches.
        animatedValue = valueType == int.class ? (Object) Math.round(value) : (Object) value;
    }

    public void setAnimatedValue(Object target) {
        // A property object takes precedence over a reflected setter.
        if (property != null) {
            property.setValue(target, animatedValue);
        } else if (setter != null) {
            try {
                setter.invoke(target, animatedValue);
            } catch (IllegalAccessException | InvocationTargetException e) {
                // A failing setter only prints its stack trace, so the animation goes on.
                e.printStackTrace();
            }
        }
    }

    @Override
    public PropertyValuesHolder clone() {
        try {
            PropertyValuesHolder copy = (PropertyValuesHolder) super.clone();
            // super.clone copies fields shallowly, so the set is rebuilt to keep the copy's frame
            // list apart; the frame values themselves are still shared.
            copy.keyframeSet = new KeyframeSet();
            for (Keyframe frame : keyframeSet.keyframes) {
                copy.keyframeSet.keyframes.add(new Keyframe(frame.fraction, frame.value));
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class KeyframeSet {
        public final List<Keyframe> keyframes = new ArrayList<>();
    }

    public static class FloatPropertyValuesHolder extends PropertyValuesHolder {

        public FloatPropertyValuesHolder(String propertyName, float... values) {
            super(propertyName, null);
            setFloatValues(values);
        }

        public FloatPropertyValuesHolder(ReadOnlyProperty property, float... values) {
            super(null, property);
            setFloatValues(values);
        }
    }

    public static class IntPropertyValuesHolder extends PropertyValuesHolder {

        public IntPropertyValuesHolder(String propertyName, int... values) {
            super(propertyName, null);
            setIntValues(values);
        }

        public IntPropertyValuesHolder(ReadOnlyProperty property, int... values) {
            super(null, property);
            setIntValues(values);
        }
    }
}
