package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Lookup contract over items; collect takes a ResultCallback as its filter.
 */
public interface ItemSource extends DeclarationContainer {
    List getItems();

    ItemEntry getEntry(ItemKey key);

    Object fetchValue(ValueKey key);

    ItemState getState();

    Collection collect(ItemKey key, ResultCallback filter);

    boolean matches(ItemSource itemSource);
}
