// Stand-in: kotlin-reflect's ModuleDescriptor as a package fragment's owner; the tree passes it through.
package unnamed;

public interface ModuleInfo {
}
