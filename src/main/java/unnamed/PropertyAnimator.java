/*
 * Animates one or more properties of a target object through PropertyValuesHolder entries kept by
 * AnimatorBase. Values must be set first, through ofValues, ofFloat or the set*Values methods,
 * because start reads the holder array. On the first start a View target whose property name
 * appears in propertyMap is switched to a direct property object. Each holder is then checked
 * against the target, falling back to reflection on a ClassCastException, and any keyframe without
 * a value is filled with the target's current value. setCurrentFraction then writes each holder's
 * animated value back to the target.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public final class PropertyAnimator extends AnimatorBase {
    /**
     * Fourteen View property names mapped to direct property objects, filled once in the static
     * block; start consults it only for View targets.
     */
    public static final Map<String, ReadOnlyProperty> propertyMap = new HashMap<>();
    public String propertyName;
    public Object target;
    public ReadOnlyProperty property;

    static {
        propertyMap.put("alpha", ViewProperties.ALPHA);
        propertyMap.put("pivotX", ViewProperties.PIVOT_X);
        propertyMap.put("pivotY", ViewProperties.PIVOT_Y);
        propertyMap.put("translationX", ViewProperties.TRANSLATION_X);
        propertyMap.put("translationY", ViewProperties.TRANSLATION_Y);
        propertyMap.put("rotation", ViewProperties.ROTATION);
        propertyMap.put("rotationX", ViewProperties.ROTATION_X);
        propertyMap.put("rotationY", ViewProperties.ROTATION_Y);
        propertyMap.put("scaleX", ViewProperties.SCALE_X);
        propertyMap.put("scaleY", ViewProperties.SCALE_Y);
        propertyMap.put("scrollX", ViewProperties.SCROLL_X);
        propertyMap.put("scrollY", ViewProperties.SCROLL_Y);
        propertyMap.put("x", ViewProperties.X);
        propertyMap.put("y", ViewProperties.Y);
    }

    public PropertyAnimator() {
    }

    /**
     * Takes prepared holders and sets the target first, so the values are tied to it from the
     * start.
     */
    public static PropertyAnimator ofValues(Object target, PropertyValuesHolder... holders) {
        PropertyAnimator animator = new PropertyAnimator();
        animator.target = target;
        animator.setValues(holders);
        return animator;
    }

    /**
     * For example, ofFloat(view, "alpha", 0f, 1f) creates no holder in the constructor, so
     * setFloatValues builds a FloatPropertyValuesHolder named "alpha"; start then swaps in
     * ViewProperties.ALPHA.
     */
    public static PropertyAnimator ofFloat(Object target, String propertyName, float... values) {
        PropertyAnimator animator = new PropertyAnimator(target, propertyName);
        animator.setFloatValues(values);
        return animator;
    }

    /**
     * Same effect as setDuration but typed as PropertyAnimator, so calls can be chained.
     */
    public PropertyAnimator withDuration(long duration) {
        super.setDuration(duration);
        return this;
    }

    @Override
    public void start() {
        // The setup below runs only while initialized is false.
        if (!this.initialized) {
            // a View target with a known property name uses the direct property instead of reflection
            if (this.property == null && AnimatorConfig.USE_VIEW_PROPERTIES && this.target instanceof View && propertyMap.containsKey(this.propertyName)) {
                ReadOnlyProperty mapped = propertyMap.get(this.propertyName);
                // The first holder is re-keyed in valuesMap under the animator's property name, so
                // lookups by name still find it after the swap.
                if (this.holders != null) {
                    PropertyValuesHolder holder = this.holders[0];
                    String oldName = holder.propertyName;
                    holder.property = mapped;
                    this.valuesMap.remove(oldName);
                    this.valuesMap.put(this.propertyName, holder);
                }

                if (this.property != null) {
                    this.propertyName = mapped.propertyName;
                }

                this.property = mapped;
                this.initialized = false;
            }

            // Throws NullPointerException if no values were set before start.
            int count = this.holders.length;

            for (int i = 0; i < count; ++i) {
                PropertyValuesHolder holder = this.holders[i];
                Object animTarget = this.target;
                if (holder.property != null) {
                    try {
                        // The first read checks that the property fits the target; a mismatch
                        // throws ClassCastException and sends the holder to the reflection path.
                        holder.property.getValue(animTarget);

                        // Only keyframes without a value take the target's current value, so
                        // explicitly given start and end values stay as they are.
                        for (Keyframe keyframe : holder.keyframeSet.keyframes) {
                            if (!keyframe.hasValue) {
                                keyframe.setValue(holder.property.getValue(animTarget));
                            }
                        }
                        continue;
                    } catch (ClassCastException e) {
                        TextBuilder.start("No such property (").append(holder.property.propertyName).append(") on target object ").append(animTarget).append(". Trying reflection instead").toString();
                        holder.property = null;
                    }
                }

                Class targetClass = animTarget.getClass();
                // The setter is resolved once for the target's class and reused on later starts.
                if (holder.setter == null) {
                    holder.setupSetter(targetClass);
                }

                for (Keyframe keyframe : holder.keyframeSet.keyframes) {
                    if (!keyframe.hasValue) {
                        // The getter, a no-argument method with the "get" prefix, is looked up
                        // only when a keyframe actually needs a starting value.
                        if (holder.getter == null) {
                            holder.getter = holder.getPropertyFunction(targetClass, PropertyValuesHolder.NO_ARGS, "get", null);
                        }

                        try {
                            // A failed getter call is swallowed and the keyframe keeps no value.
                            keyframe.setValue(holder.getter.invoke(animTarget));
                        } catch (InvocationTargetException e) {
                            e.toString();
                        } catch (IllegalAccessException e) {
                            e.toString();
                        }
                    }
                }
            }

            super.start();
        }
    }

    @Override
    public void setIntValues(int... values) {
        // Existing holders are updated in place by the base class; otherwise a single new holder
        // is built, from the property object when known and from the name when not.
        if (this.holders != null && this.holders.length != 0) {
            super.setIntValues(values);
        } else if (this.property != null) {
            PropertyValuesHolder holder = new PropertyValuesHolder.IntPropertyValuesHolder(this.property, values);
            this.setValues(holder);
        } else {
            PropertyValuesHolder holder = new PropertyValuesHolder.IntPropertyValuesHolder(this.propertyName, values);
            this.setValues(holder);
        }

    }

    @Override
    public void end() {
        super.end();
    }

    @Override
    public PropertyAnimator clone() {
        return (PropertyAnimator) super.clone();
    }

    @Override
    public void setCurrentFraction(float fraction) {
        super.setCurrentFraction(fraction);

        // Each holder writes its value for the new fraction onto the target right after the base
        // class updates the fraction.
        for (int i = 0; i < this.holders.length; ++i) {
            PropertyValuesHolder holder = this.holders[i];
            holder.setAnimatedValue(this.target);
        }

    }

    @Override
    public AnimatorBase setDuration(long duration) {
        super.setDuration(duration);
        return this;
    }

    @Override
    public void setFloatValues(float... values) {
        // Mirrors setIntValues but creates float holders.
        if (this.holders != null && this.holders.length != 0) {
            super.setFloatValues(values);
        } else if (this.property != null) {
            PropertyValuesHolder holder = new PropertyValuesHolder.FloatPropertyValuesHolder(this.property, values);
            this.setValues(holder);
        } else {
            PropertyValuesHolder holder = new PropertyValuesHolder.FloatPropertyValuesHolder(this.propertyName, values);
            this.setValues(holder);
        }

    }

    @Override
    public String toString() {
        // One header line with the hash and target, then each holder on its own indented line.
        String text = TextBuilder.start("ObjectAnimator@").append(Integer.toHexString(this.hashCode())).append(", target ").append(this.target).toString();
        if (this.holders != null) {
            for (int i = 0; i < this.holders.length; ++i) {
                PropertyValuesHolder holder = this.holders[i];
                text = TextBuilder.appendTo(text, "\n    ").append(holder.toString()).toString();
            }
        }

        return text;
    }

    public PropertyAnimator(Object target, String propertyName) {
        this.target = target;
        // Only relevant if holders already exist; the first holder is renamed and re-keyed in
        // valuesMap so name lookups still match.
        if (this.holders != null) {
            PropertyValuesHolder holder = this.holders[0];
            String oldName = holder.propertyName;
            holder.propertyName = propertyName;
            this.valuesMap.remove(oldName);
            this.valuesMap.put(propertyName, holder);
        }

        this.propertyName = propertyName;
        // Forces the property lookup in start to run again for the new target and name.
        this.initialized = false;
    }
}
