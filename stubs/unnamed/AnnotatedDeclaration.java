// Stand-in for kotlin reflection's annotated declaration (a descriptor with annotations) under the tree's name.
package unnamed;

public interface AnnotatedDeclaration extends Annotated {
}
