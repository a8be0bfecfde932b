// Stand-in: kotlin-reflect's TypeParameterDescriptor as a captured type keeps it; the tree passes it through.
package unnamed;

public interface TypeParameterRef {
}
