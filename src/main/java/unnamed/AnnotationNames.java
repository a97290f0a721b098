/*
 * Holds a fully qualified annotation name as a constant FqName, built once when the class loads.
 */
package unnamed;

public final class AnnotationNames {
    /** Put on a Java type whose nullability was enhanced from its annotations. */
    public static final FqName ENHANCED_NULLABILITY_ANNOTATION = new FqName("kotlin.jvm.internal.EnhancedNullability");
}
