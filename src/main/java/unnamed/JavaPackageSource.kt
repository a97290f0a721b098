/*
 * Source holder for a lazy Java package fragment that reports no source file; toString shows the
 * fragment and its binary class names.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment

class JavaPackageSource(@JvmField val packageFragment: LazyJavaPackageFragment) : SourceHolder {
    override fun getSource(): SourceFile = SourceFile.NO_SOURCE_FILE
    override fun toString() =
            "${packageFragment}: ${packageFragment.binaryClasses.keys}"
}
