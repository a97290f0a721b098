// Stands in for kotlin-reflect's shrunk metadata message ProtoBuf.EnumEntry, a top-level class under this name.
package kotlin.reflect.jvm.internal.impl.metadata;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class ProtoBuf$EnumEntry extends GeneratedMessageLite {
    private static final ProtoBuf$EnumEntry DEFAULT = new ProtoBuf$EnumEntry();

    public static ProtoBuf$EnumEntry getDefaultInstance() {
        return DEFAULT;
    }
}
