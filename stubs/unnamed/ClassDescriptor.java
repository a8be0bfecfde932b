// Stand-in: kotlin-reflect's ClassDescriptor; the tree passes it through.
package unnamed;

public interface ClassDescriptor extends ClassifierSource {

    /** The class as a type, its own parameters as arguments. */
    DescriptorType getDefaultType();

    JavaClassMapping getName();
}
