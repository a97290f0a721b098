/*
 * Holds one compile-time constant switch for animating View properties.
 */
package unnamed;

public class AnimatorConfig {

    /** Animates a View's known properties through ViewProperties rather than its setters by reflection. */
    public static final boolean USE_VIEW_PROPERTIES = true;
}
