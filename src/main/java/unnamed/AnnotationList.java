/*
 * Iterable annotations with lookup and presence tests by FqName.
 */
package unnamed;

public interface AnnotationList extends Iterable, CharLines {

    AnnotationDescriptor findAnnotation(FqName name);

    boolean hasAnnotation(FqName name);

    boolean isEmpty();
}
