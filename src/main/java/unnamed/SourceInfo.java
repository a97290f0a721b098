package unnamed;

/** {@link SourceHolder} under the name the property descriptors use. */
public interface SourceInfo extends SourceHolder {
}
