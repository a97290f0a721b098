/*
 * Base of property accessors. Annotations, modality, visibility and source go to DeclarationImpl,
 * and the owning property and the default, external and inline flags are kept here as final
 * fields. Only initialSignature can change after construction.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/** What a property's getter and setter share: the property and their flags. */
public abstract class PropertyAccessorImpl extends DeclarationImpl {
    public final BasePropertyDescriptor owner;
    public final boolean isDefault;
    public final boolean isExternal;
    public final boolean isInline;
    /** The accessor's signature before any change of types; copies take it over. */
    public Object initialSignature;

    /** {@code kind} and {@code original} are taken from the property; nothing asks an accessor for them. */
    protected PropertyAccessorImpl(BasePropertyDescriptor owner, AnnotationsHolder annotations, Modality modality,
            VisibilityKind visibility, boolean isDefault, boolean isExternal, boolean isInline,
            CallableMemberDescriptor.Kind kind, PropertyAccessorImpl original, SourceHolder source) {
        // Only these four values reach the superclass; the owner and the three flags live in this
        // class, so subclasses read them from here.
        super(annotations, modality, visibility, source);
        this.owner = owner;
        this.isDefault = isDefault;
        this.isExternal = isExternal;
        this.isInline = isInline;
    }
}
