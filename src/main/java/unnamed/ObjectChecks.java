package unnamed;

/** The checks of {@link Assertions} under the name some callers use. */
public class ObjectChecks extends Assertions {
}
