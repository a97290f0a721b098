/*
 * Describes a Java property for Kotlin reflection, adding a constant flag and an optional
 * compile-time value pair to BasePropertyDescriptor. createInstance builds a plain declaration.
 * copyWithEnhancedType builds a copy with a new return type and an optional extension receiver,
 * rebuilding the getter and setter around the copy. copyWithModifiers builds a copy with a new
 * owner, modality, visibility, kind and name. isConst combines the flag with checks on the
 * property type. Null @NotNull arguments are reported through throwNullArgumentError, which maps
 * an index to a parameter name and a method name for the exception text.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnhancedJavaPropertyDescriptor extends BasePropertyDescriptor implements EnhanceableJavaProperty {

    /**
     * Necessary but not enough for isConst, which also requires a suitable type.
     */
    public final boolean isConstant;

    @Nullable
    public final Pair<CallableInfo.UserDataKey<?>, ?> compileTimeValue;

    public EnhancedJavaPropertyDescriptor(
            @NotNull OwnerDescriptor containingDeclaration,
            @NotNull AnnotationsHolder annotations,
            @NotNull Modality modality,
            @NotNull VisibilityKind visibility,
            boolean isVar,
            @NotNull NameSegment name,
            @NotNull SourceHolder source,
            @Nullable PropertyInfo getter,
            @NotNull CallableMemberDescriptor.Kind kind,
            boolean isConstant,
            @Nullable Pair<CallableInfo.UserDataKey<?>, ?> compileTimeValue
    ) {
        // The getter goes second in the base call, and every instance passes the same six false
        // flags.
        super(containingDeclaration, getter, annotations, modality, visibility, isVar, name, kind, source, false, false, false, false, false, false);
        this.isConstant = isConstant;
        this.compileTimeValue = compileTimeValue;
    }

    @NotNull
    public static EnhancedJavaPropertyDescriptor createInstance(
            @NotNull OwnerDescriptor containingDeclaration,
            @NotNull AnnotationsHolder annotations,
            @NotNull Modality modality,
            @NotNull VisibilityKind visibility,
            boolean isVar,
            @NotNull NameSegment name,
            @NotNull SourceHolder source,
            boolean isConstant
    ) {
        // A new declaration has no getter link and no compile-time value, and its kind is always
        // DECLARATION.
        return new EnhancedJavaPropertyDescriptor(containingDeclaration, annotations, modality, visibility, isVar, name, source, null, CallableMemberDescriptor.Kind.DECLARATION, isConstant, null);
    }

    @Override
    public boolean isConst() {
        TypeRef type = getType();
        if (!isConstant) {
            return false;
        }
        // primitive or unsigned and not nullable, or a string
        boolean usableForConst = ((BuiltInTypeChecks.isPrimitiveType(type) || UnsignedTypeChecks.isUnsignedType(type))
                && !TypeNullability.isNullable(type))
                || BuiltInTypeChecks.isStringType(type);
        // Example: a non-null Int qualifies here, a nullable Int does not, and a String qualifies
        // whether or not it is nullable.
        if (!usableForConst) {
            return false;
        }

        // A qualifying type is rejected only if it carries the enhanced-nullability annotation,
        // and strings are exempt from that rule. So a constant String stays const, but an
        // annotated constant Int does not.
        return !TypeSystemContext.INSTANCE.hasAnnotation(type, AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)
                || BuiltInTypeChecks.isStringType(type);
    }

    @NotNull
    @Override
    public EnhanceableJavaProperty copyWithEnhancedType(
            @Nullable TypeRef enhancedType,
            @NotNull List<ValueParameterData> enhancedValueParametersData,
            @NotNull TypeRef enhancedReturnType,
            @Nullable Pair<CallableInfo.UserDataKey<?>, ?> compileTimeValue
    ) {
        // Index 20 makes the error name the parameter enhancedReturnType and the method enhance.
        if (enhancedReturnType == null) throwNullArgumentError(20);
        // The copy links to what getOriginalProperty() returns, or to null when that is this
        // descriptor itself.
        PropertyInfo getter = (getOriginalProperty() == this) ? null : getOriginalProperty();

        EnhancedJavaPropertyDescriptor substitutedCopy = new EnhancedJavaPropertyDescriptor(
                getContainingDeclaration(),
                getAnnotations(),
                getModality(),
                getVisibility(),
                isVar,
                getName(),
                getSource(),
                getter,
                getKind(),
                isConstant,
                compileTimeValue
        );

        // The accessors are rebuilt with the copy as their owner. Each links to the matching
        // accessor of getter when getter is non-null.
        GetterAccessorImpl getterCopy = getterAccessor == null
                ? null
                : new GetterAccessorImpl(
                substitutedCopy,
                getterAccessor.getAnnotations(),
                getterAccessor.getModality(),
                getterAccessor.getVisibility(),
                getterAccessor.isDefault,
                getterAccessor.isExternal,
                getterAccessor.isInline,
                getKind(),
                getter == null ? null : getter.getGetter(),
                getterAccessor.getSource()
        );
        if (getterAccessor != null) {
            getterCopy.initialSignature = getterAccessor.initialSignature;
            // Only the getter's return type takes the enhanced type, and its initial signature is
            // carried over.
            getterCopy.returnType = enhancedReturnType;
        }

        SetterAccessorImpl setterCopy = setterAccessor == null
                ? null
                : new SetterAccessorImpl(
                substitutedCopy,
                setterAccessor.getAnnotations(),
                setterAccessor.getModality(),
                setterAccessor.getVisibility(),
                setterAccessor.isDefault(),
                setterAccessor.isExternal(),
                setterAccessor.isInline(),
                getKind(),
                getter == null ? null : getter.getSetter(),
                setterAccessor.getSource()
        );
        if (setterAccessor != null) {
            setterCopy.initialSignature = setterAccessor.initialSignature;
            // The setter reuses this setter's first value parameter unchanged, so a setter with no
            // parameters would fail here, and its parameter type is not enhanced.
            setterCopy.setValueParameter((ValueParameter) setterAccessor.getValueParameters().get(0));
        }
        substitutedCopy.initializeAccessors(getterCopy, setterCopy, backingField, delegateField);
        substitutedCopy.setterProjectedOut = setterProjectedOut;
        if (initializerFactory != null) {
            substitutedCopy.setInitializerFactory(initializerFactory);
        }
        substitutedCopy.setOverriddenDescriptors(getOverriddenDescriptors());
        // A non-null enhancedType becomes an extension receiver with empty annotations, and the
        // dispatch receiver is taken from this descriptor.
        ReceiverParameter enhancedReceiverType = enhancedType == null
                ? null
                : ReceiverFactory.createExtensionReceiver(this, enhancedType, AnnotationsHolder.Companion.EMPTY);
        substitutedCopy.setType(
                enhancedReturnType,
                getTypeParameters(),
                dispatchReceiver,
                enhancedReceiverType
        );
        return substitutedCopy;
    }

    @NotNull
    @Override
    public BasePropertyDescriptor copyWithModifiers(
            @NotNull OwnerDescriptor newOwner,
            @NotNull Modality newModality,
            @NotNull VisibilityKind newVisibility,
            @Nullable PropertyInfo getter,
            @NotNull CallableMemberDescriptor.Kind kind,
            @NotNull NameSegment newName,
            @NotNull SourceHolder source
    ) {
        // Indices 13 to 17 make the error name each parameter and the method
        // createSubstitutedCopy.
        if (newOwner == null) throwNullArgumentError(13);
        if (newModality == null) throwNullArgumentError(14);
        if (newVisibility == null) throwNullArgumentError(15);
        if (kind == null) throwNullArgumentError(16);
        if (newName == null) throwNullArgumentError(17);
        return new EnhancedJavaPropertyDescriptor(
                newOwner,
                getAnnotations(),
                newModality,
                newVisibility,
                isVar,
                newName,
                source,
                getter,
                kind,
                isConstant,
                compileTimeValue
        );
    }
    public static void throwNullArgumentError(int i) {
        Object[] args;
        String paramName;
        String className = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaPropertyDescriptor";
        // Indices 1–6 and 8–12 name the same parameters, differing only in method name. An unknown
        // index falls back to containingDeclaration with <init>.
        switch (i) {
            case 1:
            case 8:
                args = new Object[3];
                paramName = "annotations";
                break;
            case 2:
            case 9:
                args = new Object[3];
                paramName = "modality";
                break;
            case 3:
            case 10:
                args = new Object[3];
                paramName = "visibility";
                break;
            case 4:
            case 11:
                args = new Object[3];
                paramName = "name";
                break;
            case 5:
            case 12:
            case 18:
                args = new Object[3];
                paramName = "source";
                break;
            case 6:
            case 16:
                args = new Object[3];
                paramName = "kind";
                break;
            case 7:
                args = new Object[3];
                paramName = "containingDeclaration";
                break;
            case 13:
                args = new Object[3];
                paramName = "newOwner";
                break;
            case 14:
                args = new Object[3];
                paramName = "newModality";
                break;
            case 15:
                args = new Object[3];
                paramName = "newVisibility";
                break;
            case 17:
                args = new Object[3];
                paramName = "newName";
                break;
            case 19:
                args = new Object[3];
                paramName = "enhancedValueParametersData";
                break;
            case 20:
                args = new Object[3];
                paramName = "enhancedReturnType";
                break;
            case 21:
                // Index 21 describes a null return, which needs only the class and method name,
                // hence two slots.
                args = new Object[2];
                paramName = className;
                break;
            default:
                args = new Object[3];
                paramName = "containingDeclaration";
                break;
        }
        String messageFormat = i != 21
                ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        if (i != 21) {
            args[0] = paramName;
            args[1] = className;
        } else {
            args[0] = className;
            args[1] = "enhance";
        }
        switch (i) {
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                args[2] = "create";
                break;
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                args[2] = "createSubstitutedCopy";
                break;
            case 19:
            case 20:
                args[2] = "enhance";
                break;
            case 21:
                break;
            default:
                args[2] = "<init>";
                break;
        }
        String message = String.format(messageFormat, args);
        if (i != 21) {
            throw new IllegalArgumentException(message);
        }
        // Only index 21 reaches this line, as an IllegalStateException, so the method never
        // returns normally.
        throw new IllegalStateException(message);
    }

    @Override
    public boolean isFakeOverride() {
        // Always false, even for copies that copyWithModifiers creates with a different kind.
        return false;
    }
}
