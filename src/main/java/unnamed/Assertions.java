package unnamed;

import java.util.Objects;

/** Null and equality checks as Kotlin's intrinsics make them. */
public class Assertions {

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void notNull(Object value) {
        checkNotNull(value);
    }

    public static void check(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static <T> Class<T> requireClass(Class<T> type) {
        checkNotNull(type);
        return type;
    }
}
