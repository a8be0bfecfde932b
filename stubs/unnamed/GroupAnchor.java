// Stand-in for the UI library's slot-table anchor: a group's location (negative: counted from the end of the table).
package unnamed;

public class GroupAnchor {
    public int location;

    public GroupAnchor(int location) {
        this.location = location;
    }
}
