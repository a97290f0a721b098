// Stands in for kotlin-reflect's DeserializedDescriptorResolver: a plain resolver the code only holds.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public class DeserializedDescriptorResolver {
}
