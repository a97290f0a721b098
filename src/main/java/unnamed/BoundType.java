package unnamed;

/** {@link TypeRef} under the name some declarations use. */
public class BoundType extends TypeRef {
    public BoundType(FqName classFqName, boolean nullable, FqName... annotations) {
        super(classFqName, nullable, annotations);
    }
}
