// Stand-in for the composition slot table's SlotReader: five ints per group in groups (key, info, parent, size, data anchor); a node group has bit 30 of its info set and its node in its first data slot.
package unnamed;

public class SlotScanner {
    private static final int NODE_BIT = 0x40000000;

    public final int[] groups;
    public final Object[] slots;

    public SlotScanner(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
    }

    public boolean isNode(int group) {
        return (groups[group * 5 + 1] & NODE_BIT) != 0;
    }

    public Object node(int group) {
        return isNode(group) ? slots[groups[group * 5 + 4]] : null;
    }
}
