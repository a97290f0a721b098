// Stands in for kotlin-reflect's shrunk metadata message ProtoBuf.Package, a top-level class under this name.
package kotlin.reflect.jvm.internal.impl.metadata;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class ProtoBuf$Package extends GeneratedMessageLite {
    private static final ProtoBuf$Package DEFAULT = new ProtoBuf$Package();

    public static ProtoBuf$Package getDefaultInstance() {
        return DEFAULT;
    }
}
