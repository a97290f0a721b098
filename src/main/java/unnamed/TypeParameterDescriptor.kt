package unnamed

/**
 * A type element whose values are limited by its upper bounds.
 */
public interface TypeParameterDescriptor : TypeElement {
    /**
     * the upper bounds for values of this type parameter
     */
    val upperBounds: Collection<TypeRef>
}
