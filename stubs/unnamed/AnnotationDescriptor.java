// Stand-in: kotlin-reflect's AnnotationDescriptor: one annotation on a declaration; the tree only passes it through.
package unnamed;

public interface AnnotationDescriptor {
}
