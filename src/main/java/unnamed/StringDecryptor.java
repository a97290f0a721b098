/*
 * Holds the static decrypt method that its subclasses re-export under other names.
 */
package unnamed;

/** The app's hidden-string helper; here it hands its argument back unchanged. */
public class StringDecryptor {

    public static String decrypt(String text) {
        return text;
    }
}
