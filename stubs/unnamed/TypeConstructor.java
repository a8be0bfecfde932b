// Stand-in: kotlin-reflect's TypeConstructor as a type's equality and a type factory's lambda read it (the lambda only runs it).
package unnamed;

public interface TypeConstructor {
    void run();

    /** The classifier this type constructor belongs to: the class itself when it is its own constructor, else none. */
    default DeclarationDescriptor getDeclarationDescriptor() {
        return this instanceof DeclarationDescriptor ? (DeclarationDescriptor) this : null;
    }
}
