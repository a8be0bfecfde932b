// Stand-in: kotlin-reflect's scope of a package built from its compiled parts; the tree passes it through.
package unnamed;

public interface PackageScope {
}
