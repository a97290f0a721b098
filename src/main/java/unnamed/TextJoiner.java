package unnamed;

/** The string building of {@link TextBuilder} under the name some callers use. */
public class TextJoiner extends TextBuilder {

    public static String valueOf(int value) {
        return intToString(value);
    }
}
