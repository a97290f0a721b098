package unnamed

/**
 * A node that exposes its TypeRef through the type property.
 */
public interface Typed : ElementNode, TypeHolder {
    /**
     * Returns the type.
     */
    public val type: TypeRef
}
