// Stands in for kotlin-reflect's shrunk metadata message ProtoBuf.Type, a top-level class under this name.
package kotlin.reflect.jvm.internal.impl.metadata;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class ProtoBuf$Type extends GeneratedMessageLite {
    private static final ProtoBuf$Type DEFAULT = new ProtoBuf$Type();

    public static ProtoBuf$Type getDefaultInstance() {
        return DEFAULT;
    }
}
