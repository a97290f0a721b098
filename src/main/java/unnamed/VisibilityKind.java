/*
 * Subclass of Visibility that adds nothing; its constructor passes the name and the public-API
 * flag straight to Visibility.
 */
package unnamed;

/** {@link Visibility} under the name the property descriptors use. */
public class VisibilityKind extends Visibility {
    public VisibilityKind(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
