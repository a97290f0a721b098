package unnamed;

/** {@link TypeRef} under the name some declarations use. */
public class ElementType extends TypeRef {
    public ElementType(FqName classFqName, boolean nullable, FqName... annotations) {
        super(classFqName, nullable, annotations);
    }
}
