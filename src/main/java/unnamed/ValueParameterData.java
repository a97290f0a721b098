package unnamed;

/** The enhanced form of one value parameter, handed to a copy. */
public class ValueParameterData {
}
