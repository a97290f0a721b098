/*
 * Base for package fragments: the module and the FqName are fixed at construction. Subclasses
 * decide how members are found by implementing getMemberScope.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/** The part of a package that one module holds; its members come from {@link #getMemberScope()}. */
public abstract class PackageFragmentDescriptorImpl implements OwnerDescriptor {
    public final ModuleDescriptor module;
    public final FqName fqName;

    protected PackageFragmentDescriptorImpl(ModuleDescriptor module, FqName fqName) {
        this.module = module;
        this.fqName = fqName;
    }

    public abstract MemberScope getMemberScope();
}
