/*
 * Holds a dotted name as a string. It splits off the parent and short name only when first asked
 * for them, and builds children by appending a segment. The empty string is the root. The root has
 * no parent and prints as "<root>". Two instances are equal when their strings match, whatever
 * parent or short name they have cached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A dotted name as a string; its parent and short name are split off when first asked for. */
public final class FqNameUnsafe {
    /**
     * Used only to print the root, whose own string is empty.
     */
    public static final NameSegment ROOT_NAME = new NameSegment("<root>");

    public final String fqName;
    public FqNameUnsafe parent;
    private NameSegment shortName;

    /** {@code safe} is the FqName this is the form of; nothing asks for it back, so it is not kept. */
    public FqNameUnsafe(String fqName, FqName safe) {
        // The parent and short name start null and are filled in by computeParent on first use.
        this(fqName, null, null);
    }

    public FqNameUnsafe(String fqName, FqNameUnsafe parent, NameSegment shortName) {
        this.fqName = fqName;
        this.parent = parent;
        this.shortName = shortName;
    }

    /**
     * The root is the empty string.
     */
    public boolean isRoot() {
        return fqName.isEmpty();
    }

    public String asString() {
        return fqName;
    }

    public void computeParent() {
        // The root has nothing to split, so asking it for its short name throws.
        if (isRoot()) throw new IllegalStateException("root");
        // Splits at the last dot. For "a.b.c" this gives short name "c" and parent "a.b".
        int dot = fqName.lastIndexOf('.');
        shortName = new NameSegment(fqName.substring(dot + 1));
        // With no dot, for example "a", the short name is the whole string and the parent is the
        // root.
        parent = dot < 0 ? FqName.ROOT.toUnsafe() : new FqNameUnsafe(fqName.substring(0, dot), null, null);
    }

    public NameSegment shortName() {
        // Cached after the first call, so the split happens at most once unless shortName is null
        // again.
        if (shortName == null) computeParent();
        return shortName;
    }

    public FqNameUnsafe child(NameSegment name) {
        // The child of the root is just the segment. Any other child joins with a dot: "a.b" plus
        // "c" gives "a.b.c", with this instance as its parent.
        return new FqNameUnsafe(isRoot() ? name.asString() : fqName + "." + name.asString(), this, name);
    }

    public List<NameSegment> pathSegments() {
        List<NameSegment> segments = new ArrayList<>();
        if (!isRoot()) {
            // Splits on literal dots, so "a.b.c" gives [a, b, c] and the root gives an empty list.
            for (String segment : fqName.split("\\.")) segments.add(new NameSegment(segment));
        }
        return segments;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by string only. A cached parent or short name does not affect it.
        return o instanceof FqNameUnsafe && fqName.equals(((FqNameUnsafe) o).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        // The root prints as "<root>" rather than an empty string.
        return isRoot() ? ROOT_NAME.asString() : fqName;
    }
}
