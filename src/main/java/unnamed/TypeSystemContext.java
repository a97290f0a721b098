/*
 * Singleton that tells whether a TypeRef carries an annotation, by testing FqName equality against
 * its annotation list.
 */
package unnamed;

public final class TypeSystemContext {
    public static final TypeSystemContext INSTANCE = new TypeSystemContext();

    public boolean hasAnnotation(TypeRef type, FqName annotation) {
        return type.annotations.contains(annotation);
    }
}
