package unnamed;

/** A declaration that holds others, e.g. the package fragment that holds a property. */
public interface OwnerDescriptor {
}
