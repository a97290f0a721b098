package unnamed;

/** A parameter of a callable, e.g. the value a setter takes. */
public class ValueParameter {
}
