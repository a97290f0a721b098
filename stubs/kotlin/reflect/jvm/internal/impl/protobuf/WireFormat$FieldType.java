// Stands in for kotlin-reflect's shrunk protobuf WireFormat.FieldType, a top-level class under this name.
package kotlin.reflect.jvm.internal.impl.protobuf;

public enum WireFormat$FieldType { INT32, MESSAGE }
