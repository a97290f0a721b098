/*
 * A static factory that builds a ReceiverParameter from the owner, type and annotations as given.
 */
package unnamed;

public final class ReceiverFactory {
    public static ReceiverParameter createExtensionReceiver(BasePropertyDescriptor owner, TypeRef type, AnnotationsHolder annotations) {
        return new ReceiverParameter(owner, type, annotations);
    }
}
