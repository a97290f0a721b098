// Stands in for kotlin-reflect's shrunk metadata message ProtoBuf.Constructor, a top-level class under this name.
package kotlin.reflect.jvm.internal.impl.metadata;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class ProtoBuf$Constructor extends GeneratedMessageLite {
    private static final ProtoBuf$Constructor DEFAULT = new ProtoBuf$Constructor();

    public static ProtoBuf$Constructor getDefaultInstance() {
        return DEFAULT;
    }
}
