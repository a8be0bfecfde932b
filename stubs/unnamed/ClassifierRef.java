// Stand-in: kotlin-reflect's ClassifierDescriptor as the renderer names it; the tree passes it through.
package unnamed;

public interface ClassifierRef {
}
