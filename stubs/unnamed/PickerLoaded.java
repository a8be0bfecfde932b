// Stand-in for the picker's loaded state: entry row, items, the selected and preferred items, plain data.
package unnamed;

import java.util.List;

public class PickerLoaded {
    public final PickerEntry entry;
    public final List items;
    public final Object selected;
    public final Object preferred;

    public PickerLoaded(PickerEntry entry, List items, Object selected, Object preferred) {
        this.entry = entry;
        this.items = items;
        this.selected = selected;
        this.preferred = preferred;
    }
}
