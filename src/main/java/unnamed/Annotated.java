/*
 * Declares one accessor returning an implementer's AnnotationList.
 */
package unnamed;

public interface Annotated {
    AnnotationList getAnnotations();
}
