/*
 * Checks Kotlin built-in types by exact string match on the type's classFqName.
 */
package unnamed;

import java.util.Set;

/** Tells the built-in primitive and String types by their class name. */
public final class BuiltInTypeChecks {
    /**
     * kotlin.String is not in this set, so isStringType is the only check that matches it.
     */
    private static final Set<String> PRIMITIVES = Set.of("kotlin.Boolean", "kotlin.Char", "kotlin.Byte",
            "kotlin.Short", "kotlin.Int", "kotlin.Float", "kotlin.Long", "kotlin.Double");

    public static boolean isPrimitiveType(TypeRef type) {
        return PRIMITIVES.contains(type.classFqName.asString());
    }

    public static boolean isStringType(TypeRef type) {
        return type.classFqName.asString().equals("kotlin.String");
    }
}
