/*
 * Static helpers for string building. start, appendTo and fromInt begin a StringBuilder that
 * append later finishes, while join and concat produce a finished string in one call.
 */
package unnamed;

/** String building as compiled string templates make it. */
public class TextBuilder {

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder appendTo(String text, String more) {
        return new StringBuilder(text).append(more);
    }

    public static StringBuilder fromInt(int value) {
        return new StringBuilder().append(value);
    }

    /** Appends the text to the builder and gives the whole. */
    public static String append(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    /**
     * Appends each part with StringBuilder.append(Object), adding no separator; nulls become
     * "null", so join("a", 1, null) gives "a1null".
     */
    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * A null argument comes out as the text "null", through join.
     */
    public static String concat(String first, String second, String third) {
        return join(first, second, third);
    }
}
