package unnamed;

/** The string building of {@link TextBuilder} under the name some callers use. */
public class StringConcat extends TextBuilder {

    public static StringBuilder builder(String text) {
        return start(text);
    }

    public static String appendAndBuild(String text, StringBuilder builder) {
        return append(text, builder);
    }
}
