// Stands in for kotlin-reflect's shrunk metadata message ProtoBuf.Annotation and its Argument.Value,
// a top-level class under this name.
package kotlin.reflect.jvm.internal.impl.metadata;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class ProtoBuf$Annotation extends GeneratedMessageLite {
    private static final ProtoBuf$Annotation DEFAULT = new ProtoBuf$Annotation();

    public static ProtoBuf$Annotation getDefaultInstance() {
        return DEFAULT;
    }

    public static final class Argument {
        public static final class Value extends GeneratedMessageLite {
            private static final Value DEFAULT = new Value();

            public static Value getDefaultInstance() {
                return DEFAULT;
            }
        }
    }
}
