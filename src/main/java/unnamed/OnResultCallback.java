/*
 * A one-argument callback that takes any value and can be written as a lambda.
 */
package unnamed;

/** Takes a result; the answer is unused (null). */
public interface OnResultCallback {
    Object invoke(Object value);
}
