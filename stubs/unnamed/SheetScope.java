// Stand-in for a bottom sheet's content scope (ColumnScope): no member is read on it.
package unnamed;

public interface SheetScope {
}
