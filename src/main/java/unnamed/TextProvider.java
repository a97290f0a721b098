/*
 * Exposes StringDecryptor.decrypt as getText, giving the same result as that method.
 */
package unnamed;

/** The hidden-string helper under another name: hands its argument back unchanged. */
public class TextProvider extends StringDecryptor {

    public static String getText(String text) {
        return decrypt(text);
    }
}
