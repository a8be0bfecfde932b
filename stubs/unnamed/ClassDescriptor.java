// Stand-in: kotlin-reflect's ClassDescriptor; the tree passes it through.
package unnamed;

public interface ClassDescriptor extends ClassifierSource {
}
