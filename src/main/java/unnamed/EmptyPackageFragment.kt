/*
 * A package fragment with no members: every member lookup gets MemberScope.Empty.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class EmptyPackageFragment(module: ModuleDescriptor, fqName: FqName) :
    PackageFragmentDescriptorImpl(module, fqName) {
    override fun getMemberScope() = MemberScope.Empty.INSTANCE
}
