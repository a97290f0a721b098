/*
 * Returns the TypeRef's nullable flag; a null argument throws NullPointerException.
 */
package unnamed;

public final class TypeNullability {
    public static boolean isNullable(TypeRef type) {
        return type.nullable;
    }
}
