// Stand-in: an R8-merged name: a pair of values (primary, secondary) and kotlin-reflect's PackageViewDescriptor that a module returns for a package.
package unnamed;

public class ItemEntry {
    public final Object primary;
    public final Object secondary;

    public ItemEntry(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
