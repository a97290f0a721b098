/*
 * DelayedCallbackTask uses one with VoidResult as R and drops the answer.
 */
package unnamed;

/** A task handed on to be run later; its answer is unused (null) unless the caller says otherwise. */
public interface Callback<R> {
    R invoke();
}
