// Stand-in: kotlin-reflect's ClassConstructorDescriptorImpl as an error class builds its one constructor.
package unnamed;

import java.util.List;

public final class ErrorClassDescriptor {
    public static final JavaClassMapping INIT = JavaClassMapping.special("<init>");
    public final BaseType owner;
    public final Object original;
    public final AnnotationList annotations;
    public final boolean isPrimary;
    public final int kind;
    public final Object source;
    public List valueParameters;
    public Object visibility;
    /** The constructor's return type. */
    public ErrorTypeNode constructor;

    public ErrorClassDescriptor(BaseType owner, Object original, AnnotationList annotations, boolean isPrimary, int kind, Object source) {
        this.owner = owner;
        this.original = original;
        this.annotations = annotations;
        this.isPrimary = isPrimary;
        this.kind = kind;
        this.source = source;
    }

    /** Sets the value parameters and the visibility. */
    public final void setSupertypes(List valueParameters, Object visibility) {
        // This stub only stores the two values, while kotlin-reflect's constructor descriptor
        // initialization also sets up its receiver and type parameters.
        this.valueParameters = valueParameters;
        this.visibility = visibility;
    }

    public final JavaClassMapping getName() {
        return INIT;
    }
}
