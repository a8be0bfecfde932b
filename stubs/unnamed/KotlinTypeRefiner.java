// Stand-in: kotlin-reflect's KotlinTypeRefiner; the tree only passes it through.
package unnamed;

public interface KotlinTypeRefiner {
}
