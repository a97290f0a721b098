// Stands in for kotlin-reflect's protobuf InvalidProtocolBufferException (bad message bytes).
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
}
