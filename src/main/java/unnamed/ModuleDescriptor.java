package unnamed;

/** The module a package fragment belongs to. */
public class ModuleDescriptor {
}
