// Stand-in: kotlin-reflect's ClassifierDescriptor as a member scope looks it up by name; the tree passes it through.
package unnamed;

public interface ClassifierEntry {
}
