// Stand-in for the composition slot table's SlotWriter as a slot is cleared: its slot array (kept without a gap, so an index is its own address).
package unnamed;

public class SlotEditor {
    public Object[] slots;

    public SlotEditor(Object[] slots) {
        this.slots = slots;
    }

    public int slotIndex(int index) {
        return index;
    }
}
