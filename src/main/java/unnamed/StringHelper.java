package unnamed;

/** The string building of {@link TextBuilder} under the name some callers use. */
public class StringHelper extends TextBuilder {

    public static String format(Object... parts) {
        return join(parts);
    }

    public static String codeOf(int value) {
        return intToString(value);
    }

    public static StringBuilder of(String text) {
        return start(text);
    }
}
