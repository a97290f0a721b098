package unnamed;

/** A callback that takes nothing and answers R. */
public interface Callback<R> {
    R invoke();
}
