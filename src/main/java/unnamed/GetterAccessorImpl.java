/*
 * Describes a property's getter. It takes all its declaration data from PropertyAccessorImpl and
 * adds a return type that callers assign later.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/** A property's getter; it returns {@link #returnType}. */
public class GetterAccessorImpl extends PropertyAccessorImpl {
    /**
     * Public and never set by the constructor, so it stays null until assigned.
     */
    public TypeRef returnType;

    public GetterAccessorImpl(BasePropertyDescriptor owner, AnnotationsHolder annotations, Modality modality,
            VisibilityKind visibility, boolean isDefault, boolean isExternal, boolean isInline,
            CallableMemberDescriptor.Kind kind, GetterAccessorImpl original, SourceHolder source) {
        // Everything, including original, goes unchanged to PropertyAccessorImpl.
        super(owner, annotations, modality, visibility, isDefault, isExternal, isInline, kind, original, source);
    }
}
