/*
 * Describes a property that is filled in over several steps. The constructor fixes the owner, the
 * modifiers, var-ness, the name and the kind. initializeAccessors then attaches the getter, the
 * setter and the fields, and setType sets the type, the type parameters and the receivers. Until
 * those calls run, the accessors, the fields and the type read as null. The overridden descriptors
 * and the type parameters read as empty lists instead, because they start that way.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/**
 * A property: its owner, modifiers, name and source, then its accessors and fields
 * ({@link #initializeAccessors}) and its type and receivers ({@link #setType}).
 */
public abstract class BasePropertyDescriptor extends DeclarationImpl implements PropertyInfo {
    private final OwnerDescriptor containingDeclaration;
    /**
     * Null unless this descriptor is a copy; getOriginalProperty relies on that.
     */
    private final PropertyInfo original;
    public final boolean isVar;
    private final NameSegment name;
    private final CallableMemberDescriptor.Kind kind;

    /**
     * These public fields are the ones initializeAccessors writes. Code can also overwrite them
     * directly.
     */
    public GetterAccessorImpl getterAccessor;
    public SetterAccessorImpl setterAccessor;
    public Object backingField;
    public Object delegateField;
    /**
     * Nothing in this class sets this flag, so it stays false unless some caller assigns it.
     */
    public boolean setterProjectedOut;
    public Object initializerFactory;
    /**
     * Starts as the shared immutable empty list, so callers can iterate it before
     * setOverriddenDescriptors runs.
     */
    private Collection<? extends PropertyInfo> overriddenDescriptors = Collections.emptyList();
    private TypeRef type;
    /**
     * Also starts empty, for the same reason, and is replaced only by setType.
     */
    private List<? extends TypeParameterDescriptor> typeParameters = Collections.emptyList();
    public ReceiverParameter dispatchReceiver;
    public ReceiverParameter extensionReceiver;

    /** {@code original} is null for a property that is not a copy; the six flags at the end are not kept. */
    protected BasePropertyDescriptor(OwnerDescriptor containingDeclaration, PropertyInfo original,
            AnnotationsHolder annotations, Modality modality, VisibilityKind visibility, boolean isVar,
            NameSegment name, CallableMemberDescriptor.Kind kind, SourceHolder source, boolean lateInit,
            boolean isConst, boolean isExpect, boolean isActual, boolean isExternal, boolean isDelegated) {
        super(annotations, modality, visibility, source);
        this.containingDeclaration = containingDeclaration;
        this.original = original;
        this.isVar = isVar;
        this.name = name;
        this.kind = kind;
    }

    /**
     * Subclasses build the copy. The getter parameter is typed PropertyInfo, not
     * GetterAccessorImpl.
     */
    public abstract BasePropertyDescriptor copyWithModifiers(OwnerDescriptor newOwner, Modality newModality,
            VisibilityKind newVisibility, PropertyInfo getter, CallableMemberDescriptor.Kind kind,
            NameSegment newName, SourceHolder source);

    public PropertyInfo getOriginalProperty() {
        // A descriptor that is not a copy is its own original, so following originals always ends
        // at a non-null value.
        return original == null ? this : original;
    }

    public OwnerDescriptor getContainingDeclaration() {
        return containingDeclaration;
    }

    public NameSegment getName() {
        return name;
    }

    public CallableMemberDescriptor.Kind getKind() {
        return kind;
    }

    @Override
    public GetterAccessorImpl getGetter() {
        return getterAccessor;
    }

    @Override
    public SetterAccessorImpl getSetter() {
        return setterAccessor;
    }

    /**
     * Replaces all four values together. Passing null for one clears it, because nothing is merged
     * with the old values.
     */
    public void initializeAccessors(GetterAccessorImpl getter, SetterAccessorImpl setter, Object backingField, Object delegateField) {
        this.getterAccessor = getter;
        this.setterAccessor = setter;
        this.backingField = backingField;
        this.delegateField = delegateField;
    }

    public void setInitializerFactory(Object initializerFactory) {
        this.initializerFactory = initializerFactory;
    }

    public Collection<? extends PropertyInfo> getOverriddenDescriptors() {
        return overriddenDescriptors;
    }

    public void setOverriddenDescriptors(Collection<? extends PropertyInfo> overriddenDescriptors) {
        // Stored as passed, without copying. A null here makes getOverriddenDescriptors return
        // null.
        this.overriddenDescriptors = overriddenDescriptors;
    }

    public TypeRef getType() {
        return type;
    }

    public List<? extends TypeParameterDescriptor> getTypeParameters() {
        return typeParameters;
    }

    /**
     * Sets the type, the type parameters and both receivers in one call. A null receiver means the
     * property has no receiver of that kind.
     */
    public void setType(TypeRef type, List<? extends TypeParameterDescriptor> typeParameters,
            ReceiverParameter dispatchReceiver, ReceiverParameter extensionReceiver) {
        this.type = type;
        this.typeParameters = typeParameters;
        this.dispatchReceiver = dispatchReceiver;
        this.extensionReceiver = extensionReceiver;
    }
}
