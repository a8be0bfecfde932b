// Stand-in: kotlin-reflect's MemberScope as a lazily supplied scope; the tree passes it through.
package unnamed;

public interface ScopeView {
}
