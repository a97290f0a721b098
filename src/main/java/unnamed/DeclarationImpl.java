/*
 * Holds the four values shared by declarations: annotations, modality, visibility and source.
 * BasePropertyDescriptor passes them up through this constructor. They are set once, as final
 * fields, and exposed only through getters.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/** What a property and its accessors each have: annotations, modality, visibility and source. */
public abstract class DeclarationImpl {
    private final AnnotationsHolder annotations;
    private final Modality modality;
    private final VisibilityKind visibility;
    private final SourceHolder source;

    /**
     * No value is checked. Whatever is passed, null included, comes back unchanged from the
     * matching getter.
     */
    protected DeclarationImpl(AnnotationsHolder annotations, Modality modality, VisibilityKind visibility, SourceHolder source) {
        this.annotations = annotations;
        this.modality = modality;
        this.visibility = visibility;
        this.source = source;
    }

    public AnnotationsHolder getAnnotations() {
        return annotations;
    }

    public Modality getModality() {
        return modality;
    }

    public VisibilityKind getVisibility() {
        return visibility;
    }

    public SourceHolder getSource() {
        return source;
    }
}
