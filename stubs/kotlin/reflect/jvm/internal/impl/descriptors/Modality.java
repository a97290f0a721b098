// Stands in for kotlin-reflect's Modality (the modifier of a member).
package kotlin.reflect.jvm.internal.impl.descriptors;

public enum Modality { FINAL }
