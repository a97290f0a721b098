/*
 * Setter descriptor built on PropertyAccessorImpl. The constructor hands every descriptor
 * attribute to the superclass, and the getters here expose its isDefault, isExternal and isInline
 * fields. The single value parameter is attached later through setValueParameter.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/** A property's setter; it takes one value parameter. */
public class SetterAccessorImpl extends PropertyAccessorImpl {
    /**
     * Null until setValueParameter runs; getValueParameters still yields one element then, null.
     */
    private ValueParameter valueParameter;

    public SetterAccessorImpl(BasePropertyDescriptor owner, AnnotationsHolder annotations, Modality modality,
            VisibilityKind visibility, boolean isDefault, boolean isExternal, boolean isInline,
            CallableMemberDescriptor.Kind kind, SetterAccessorImpl original, SourceHolder source) {
        super(owner, annotations, modality, visibility, isDefault, isExternal, isInline, kind, original, source);
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isExternal() {
        return isExternal;
    }

    public boolean isInline() {
        return isInline;
    }

    public void setValueParameter(ValueParameter valueParameter) {
        this.valueParameter = valueParameter;
    }

    public List<ValueParameter> getValueParameters() {
        // Always a one-element, unmodifiable list, matching the one value a setter takes.
        return Collections.singletonList(valueParameter);
    }
}
