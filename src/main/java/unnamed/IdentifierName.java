package unnamed;

/** {@link NameSegment} under the name the property descriptors use. */
public class IdentifierName extends NameSegment {
    public IdentifierName(String name) {
        super(name);
    }
}
