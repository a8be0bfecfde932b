// Stand-in: kotlin-reflect's TypeAliasDescriptor; the tree passes it through.
package unnamed;

public interface AliasEntry extends ClassifierSource {
}
