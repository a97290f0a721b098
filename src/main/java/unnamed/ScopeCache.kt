/*
 * Holds a descriptor resolver, a class finder and a concurrent ClassId-to-MemberScope map that
 * starts empty and is filled by callers.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class ScopeCache constructor(@JvmField val resolver: DeserializedDescriptorResolver, @JvmField val kotlinClassFinder: KotlinClassFinder) {
    /**
     * ConcurrentHashMap rejects null keys and values.
     */
    @JvmField
    val scopeCache: ConcurrentHashMap<ClassId, MemberScope> = ConcurrentHashMap()
}
