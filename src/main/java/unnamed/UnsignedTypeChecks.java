/*
 * Compares a type's fully qualified class name with the four Kotlin unsigned types; for example,
 * kotlin.UInt gives true and kotlin.Int gives false.
 */
package unnamed;

import java.util.Set;

/** Tells the unsigned number types by their class name. */
public final class UnsignedTypeChecks {
    private static final Set<String> UNSIGNED = Set.of("kotlin.UByte", "kotlin.UShort", "kotlin.UInt", "kotlin.ULong");

    public static boolean isUnsignedType(TypeRef type) {
        return UNSIGNED.contains(type.classFqName.asString());
    }
}
