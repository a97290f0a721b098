// Stands in for kotlin-reflect's shrunk metadata message ProtoBuf.ValueParameter, a top-level class under this name.
package kotlin.reflect.jvm.internal.impl.metadata;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class ProtoBuf$ValueParameter extends GeneratedMessageLite {
    private static final ProtoBuf$ValueParameter DEFAULT = new ProtoBuf$ValueParameter();

    public static ProtoBuf$ValueParameter getDefaultInstance() {
        return DEFAULT;
    }
}
