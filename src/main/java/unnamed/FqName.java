/*
 * Wraps an FqNameUnsafe as a dotted qualified name built from NameSegment parts; equality, hashing
 * and text all come from the wrapped value. The parent field is a cache: child passes this in as
 * the new name's parent, and parent() otherwise derives one from the wrapped value once and keeps
 * it. ROOT is the empty name, and topLevel builds a one-segment name under it.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FqName {
    public static final FqName ROOT = new FqName("");

    @NotNull
    public final FqNameUnsafe fqName;
    /**
     * A lazily filled cache, left out of Java serialization and rebuilt by parent() when it is
     * needed.
     */
    public transient FqName parent;
    @NotNull
    public static FqName topLevel(@NotNull NameSegment shortName) {
        // For example, a segment with text "kotlin" gives the name "kotlin", whose unsafe parent
        // is ROOT's.
        return new FqName(new FqNameUnsafe(shortName.asString(), ROOT.toUnsafe(), shortName));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FqName)) return false;
        FqName it = (FqName) o;
        // Only the wrapped names are compared, so two names with different cached parents are
        // still equal.
        return fqName.equals(it.fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    public boolean startsWith(@NotNull NameSegment segment) {
        FqNameUnsafe unsafe = fqName;
        boolean result = false;
        if (!unsafe.isRoot()) {
            // 只比较第一段（第一个 '.' 之前的部分）
            int firstDot = unsafe.fqName.indexOf('.');
            result = unsafe.fqName.substring(0, firstDot == -1 ? unsafe.fqName.length() : firstDot)
                    .equals(segment.asString());
        }
        return result;
    }

    @NotNull
    public FqNameUnsafe toUnsafe() {
        return fqName;
    }

    @NotNull
    public List<NameSegment> pathSegments() {
        return fqName.pathSegments();
    }

    @NotNull
    public FqName child(@NotNull NameSegment name) {
        return new FqName(fqName.child(name), this);
    }

    @NotNull
    public FqName parent() {
        FqName it = parent;
        if (it != null) {
            return it;
        }

        // The root has no parent, so both root checks throw instead of building one.
        if (isRoot()) {
            throw new IllegalStateException("root".toString());
        }
        FqNameUnsafe unsafeParent = fqName.parent;
        if (unsafeParent == null) {
            if (fqName.isRoot()) {
                throw new IllegalStateException("root");
            }
            // computeParent fills fqName.parent, which is read again on the next line.
            fqName.computeParent();
            unsafeParent = fqName.parent;
        }
        it = new FqName(unsafeParent);
        // Caching the parent makes repeated calls return the same object.
        parent = it;
        return it;
    }

    public FqName(@NotNull FqNameUnsafe fqName) {
        this.fqName = fqName;
    }

    public FqName(@NotNull FqNameUnsafe fqName, FqName parent) {
        this.fqName = fqName;
        this.parent = parent;
    }

    @NotNull
    public String asString() {
        return fqName.asString();
    }

    public FqName(@NotNull String fqName) {
        // Passes this so that the unsafe name can refer back to its safe wrapper; ROOT is built
        // this way from "".
        this.fqName = new FqNameUnsafe(fqName, this);
    }

    @NotNull
    public NameSegment shortName() {
        return fqName.shortName();
    }

    public boolean isRoot() {
        return fqName.isRoot();
    }

    @NotNull
    public NameSegment shortNameOrSpecial() {
        NameSegment shortName;
        if (fqName.isRoot()) {
            // The root has no short name of its own, so the special ROOT_NAME is returned for it.
            shortName = FqNameUnsafe.ROOT_NAME;
        } else {
            shortName = fqName.shortName();
        }
        return shortName;
    }

    @Override
    public String toString() {
        return fqName.toString();
    }

}
