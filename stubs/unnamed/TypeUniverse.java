// Stand-in: kotlin-reflect's TypeAttributes (what a type carries beside its constructor, its annotations among them).
package unnamed;

public final class TypeUniverse {
    public static final TypeUniverse EMPTY = new TypeUniverse(AnnotationsFactory.EMPTY);
    public static final TypeUniverse empty = EMPTY;
    /** The companion object, read before empty. */
    public static final Object companion = new Object();
    public final AnnotationList annotations;

    public TypeUniverse(AnnotationList annotations) {
        this.annotations = annotations;
    }
}
