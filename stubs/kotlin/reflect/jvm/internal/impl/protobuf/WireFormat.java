// Stands in for kotlin-reflect's protobuf WireFormat: the field types the code names.
package kotlin.reflect.jvm.internal.impl.protobuf;

public final class WireFormat {
    public enum FieldType { INT32, MESSAGE }
}
