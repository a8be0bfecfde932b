// Stand-in for the composition slot table's Anchor: an entry kept sorted by its location.
package unnamed;

public class OffsetEntry {
    public int location;

    public OffsetEntry(int location) {
        this.location = location;
    }
}
