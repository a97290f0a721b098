// Stands in for kotlin-reflect's CallableMemberDescriptor: only its Kind, which the code names.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface CallableMemberDescriptor {
    enum Kind { DECLARATION }
}
