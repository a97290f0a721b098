// Stands in for kotlin-reflect's shrunk metadata message ProtoBuf.Class, a top-level class under this name.
package kotlin.reflect.jvm.internal.impl.metadata;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class ProtoBuf$Class extends GeneratedMessageLite {
    private static final ProtoBuf$Class DEFAULT = new ProtoBuf$Class();

    public static ProtoBuf$Class getDefaultInstance() {
        return DEFAULT;
    }
}
