// Stands in for kotlin-reflect's protobuf-lite GeneratedMessageLite: the message base and its
// extension factories; an extension keeps the message it extends, its field number and default value.
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.util.Collections;
import java.util.List;

public abstract class GeneratedMessageLite {

    public static <C extends GeneratedMessageLite, T> GeneratedExtension<C, T> newSingularGeneratedExtension(
            C containingDefault, T defaultValue, GeneratedMessageLite messageDefault, Object enumTypeMap,
            int number, WireFormat.FieldType type, Class<T> singularType) {
        // Drops the message default, enum map, field type and class, which the real factory keeps
        // to parse values.
        return new GeneratedExtension<>(containingDefault, defaultValue, number);
    }

    public static <C extends GeneratedMessageLite, T extends GeneratedMessageLite>
    GeneratedExtension<C, List<T>> newRepeatedGeneratedExtension(
            C containingDefault, T messageDefault, Object enumTypeMap, int number,
            WireFormat.FieldType type, boolean isPacked, Class<T> singularType) {
        return new GeneratedExtension<>(containingDefault, Collections.<T>emptyList(), number);
    }

    public static final class GeneratedExtension<C extends GeneratedMessageLite, T> {
        private final C containingDefault;
        private final T defaultValue;
        private final int number;

        GeneratedExtension(C containingDefault, T defaultValue, int number) {
            this.containingDefault = containingDefault;
            this.defaultValue = defaultValue;
            this.number = number;
        }

        public C getContainingTypeDefaultInstance() {
            return containingDefault;
        }

        public T getDefaultValue() {
            return defaultValue;
        }

        public int getNumber() {
            return number;
        }
    }
}
