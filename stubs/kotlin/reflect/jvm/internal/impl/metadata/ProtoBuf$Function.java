// Stands in for kotlin-reflect's shrunk metadata message ProtoBuf.Function, a top-level class under this name.
package kotlin.reflect.jvm.internal.impl.metadata;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class ProtoBuf$Function extends GeneratedMessageLite {
    private static final ProtoBuf$Function DEFAULT = new ProtoBuf$Function();

    public static ProtoBuf$Function getDefaultInstance() {
        return DEFAULT;
    }
}
