// Stand-in for Compose's SlotTable as its group iterator reads it: the groups as 5-int records (slot 3 is a group's size), the version changed by every write, and whether a writer is open.
package unnamed;

public class GroupTable {
    public int[] groups = new int[0];
    public int version;
    public boolean writing;
}
