// Stand-in: kotlin-reflect's DeclarationDescriptor: a declaration and the one that contains it.
package unnamed;

public interface DeclarationContainer {
    /** The containing declaration, or null at the top. */
    DeclarationContainer getContainer();

    JavaClassMapping getName();
}
