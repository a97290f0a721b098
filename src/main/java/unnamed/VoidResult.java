package unnamed;

/** The answer of a callback that answers nothing. */
public final class VoidResult {
}
