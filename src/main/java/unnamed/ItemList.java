package unnamed;

import java.util.ArrayList;

/** kotlin's list builder (buildList): filled, then read-only once built. */
public final class ItemList extends ArrayList {
    private boolean built;

    /** The elements, as the pager's content reads them. */
    public final java.util.List getItems() {
        return this;
    }

    final ItemList build() {
        this.built = true;
        return this;
    }

    @Override
    public boolean add(Object element) {
        if (this.built) {
            throw new UnsupportedOperationException();
        }
        return super.add(element);
    }

    @Override
    public ItemListIterator listIterator(int index) {
        return new ItemListIterator(super.listIterator(index));
    }
}
