// Stands in for kotlin-reflect's shrunk metadata message ProtoBuf.Property, a top-level class under this name.
package kotlin.reflect.jvm.internal.impl.metadata;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class ProtoBuf$Property extends GeneratedMessageLite {
    private static final ProtoBuf$Property DEFAULT = new ProtoBuf$Property();

    public static ProtoBuf$Property getDefaultInstance() {
        return DEFAULT;
    }
}
