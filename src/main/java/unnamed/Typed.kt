package unnamed

/**
 * A node that exposes its ElementType through the type property.
 */
public interface Typed : ElementNode, TypeHolder {
    /**
     * Returns the type.
     */
    public val type: ElementType
}
