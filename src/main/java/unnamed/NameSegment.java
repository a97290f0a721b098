/*
 * An immutable holder of one name string, which asString() returns unchanged.
 */
package unnamed;

/** One name: a segment of a dotted {@link FqName}. */
public class NameSegment {
    private final String name;

    public NameSegment(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }
}
