/*
 * An immutable holder of the owning property, its TypeRef and its annotations, all set once in the
 * constructor and exposed as public final fields.
 */
package unnamed;

/** The receiver a callable is called on, of the given type. */
public class ReceiverParameter {
    public final BasePropertyDescriptor owner;
    public final TypeRef type;
    public final AnnotationsHolder annotations;

    public ReceiverParameter(BasePropertyDescriptor owner, TypeRef type, AnnotationsHolder annotations) {
        this.owner = owner;
        this.type = type;
        this.annotations = annotations;
    }
}
