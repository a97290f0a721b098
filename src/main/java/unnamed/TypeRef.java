/*
 * Value holder whose constructor turns the annotation varargs into a fixed-size list.
 * TypeNullability, TypeSystemContext and UnsignedTypeChecks each read one of its fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** A type: the class it names, whether it admits null, and the annotations on it. */
public class TypeRef {
    public final FqName classFqName;
    public final boolean nullable;
    public final List<FqName> annotations;

    public TypeRef(FqName classFqName, boolean nullable, FqName... annotations) {
        this.classFqName = classFqName;
        this.nullable = nullable;
        // Arrays.asList wraps the varargs array without copying it, so the list cannot grow or
        // shrink.
        this.annotations = Arrays.asList(annotations);
    }
}
