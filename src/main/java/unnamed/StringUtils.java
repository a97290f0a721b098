/*
 * Forwards containsText to Kotlin's StringsKt.contains with the same text, other and ignoreCase
 * arguments.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text helpers as called with their defaults mask. */
public class StringUtils {

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase, int defaults) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
