/*
 * Describes a Java-read property that can report whether it is const or a fake override. It can
 * also produce a copy carrying enhanced types.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

/** A property read from Java whose types can be replaced by enhanced ones. */
public interface EnhanceableJavaProperty {
    boolean isConst();

    boolean isFakeOverride();

    /**
     * compileTimeValue pairs a user-data key with the value to keep under it.
     */
    EnhanceableJavaProperty copyWithEnhancedType(TypeRef enhancedType, List<ValueParameterData> enhancedValueParametersData,
            TypeRef enhancedReturnType, Pair<CallableInfo.UserDataKey<?>, ?> compileTimeValue);
}
