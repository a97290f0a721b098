/*
 * Exposes StringDecryptor.decrypt as decode, so both names give the same result.
 */
package unnamed;

/** The hidden-string helper under another name: hands its argument back unchanged. */
public class StringDecoder extends StringDecryptor {

    public static String decode(String text) {
        return decrypt(text);
    }
}
