/*
 * Builds one ReadOnlyProperty per animatable View attribute through the private factory of,
 * pairing a value class and a name with the View's own getter and setter as method references.
 * Reads and writes go straight to the View, so a property can drive an animation of that
 * attribute. The float properties cover alpha, pivot, translation, rotation, scale and position,
 * while the two scroll properties are Integer.
 */
package unnamed;

import android.view.View;

import java.util.function.BiConsumer;
import java.util.function.Function;

/** A View's animatable properties. */
public class ViewProperties {

    /**
     * Float matches View's float accessors; the method references box on reads and unbox on
     * writes.
     */
    public static final ReadOnlyProperty<View, Float> ALPHA = of(Float.class, "alpha", View::getAlpha, View::setAlpha),
            PIVOT_X = of(Float.class, "pivotX", View::getPivotX, View::setPivotX),
            PIVOT_Y = of(Float.class, "pivotY", View::getPivotY, View::setPivotY),
            TRANSLATION_X = of(Float.class, "translationX", View::getTranslationX, View::setTranslationX),
            TRANSLATION_Y = of(Float.class, "translationY", View::getTranslationY, View::setTranslationY),
            ROTATION = of(Float.class, "rotation", View::getRotation, View::setRotation),
            ROTATION_X = of(Float.class, "rotationX", View::getRotationX, View::setRotationX),
            ROTATION_Y = of(Float.class, "rotationY", View::getRotationY, View::setRotationY),
            SCALE_X = of(Float.class, "scaleX", View::getScaleX, View::setScaleX),
            SCALE_Y = of(Float.class, "scaleY", View::getScaleY, View::setScaleY),
            X = of(Float.class, "x", View::getX, View::setX),
            Y = of(Float.class, "y", View::getY, View::setY);
    /**
     * Integer because View's scroll accessors take and return int pixels.
     */
    public static final ReadOnlyProperty<View, Integer> SCROLL_X = of(Integer.class, "scrollX", View::getScrollX, View::setScrollX),
            SCROLL_Y = of(Integer.class, "scrollY", View::getScrollY, View::setScrollY);

    /**
     * Returns an anonymous subclass that captures get and set. For example, ALPHA.getValue(v)
     * calls v.getAlpha(), and ALPHA.setValue(v, 0.5f) calls v.setAlpha(0.5f); type and name go to
     * the ReadOnlyProperty constructor.
     */
    private static <V> ReadOnlyProperty<View, V> of(Class<V> type, String name, Function<View, V> get, BiConsumer<View, V> set) {
        return new ReadOnlyProperty<View, V>(type, name) {
            @Override
            public V getValue(View view) {
                return get.apply(view);
            }

            @Override
            public void setValue(View view, V value) {
                // A null value throws NullPointerException on unboxing, because every setter here
                // takes a primitive.
                set.accept(view, value);
            }
        };
    }
}
