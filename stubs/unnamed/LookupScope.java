// Stand-in: kotlin-reflect's MemberScope as a captured type exposes it; the tree passes it through.
package unnamed;

public interface LookupScope {
}
