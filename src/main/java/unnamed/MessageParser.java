/*
 * Generic parse callback that builds a MessageType from a ProtoInput and ProtoExtensions,
 * signalling bad input with InvalidProtocolBufferException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public interface MessageParser<MessageType> {
    MessageType parse(ProtoInput input, ProtoExtensions extensions) throws InvalidProtocolBufferException;
}
