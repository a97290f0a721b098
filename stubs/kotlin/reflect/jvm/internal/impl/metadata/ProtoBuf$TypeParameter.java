// Stands in for kotlin-reflect's shrunk metadata message ProtoBuf.TypeParameter, a top-level class under this name.
package kotlin.reflect.jvm.internal.impl.metadata;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class ProtoBuf$TypeParameter extends GeneratedMessageLite {
    private static final ProtoBuf$TypeParameter DEFAULT = new ProtoBuf$TypeParameter();

    public static ProtoBuf$TypeParameter getDefaultInstance() {
        return DEFAULT;
    }
}
