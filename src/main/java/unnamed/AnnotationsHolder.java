/*
 * An interface with a shared empty implementation, EMPTY, in its Companion class.
 */
package unnamed;

/** The annotations on a declaration. */
public interface AnnotationsHolder {
    final class Companion {
        public static final AnnotationsHolder EMPTY = new AnnotationsHolder() {
        };
    }
}
