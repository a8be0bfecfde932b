package unnamed;

public interface AnnotationList extends Iterable, CharLines {

    /**
     * Lookup by qualified name.
     */
    Entry findAnnotation(QualifiedName name);

    boolean hasAnnotation(QualifiedName name);

    boolean isEmpty();
}
