package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Lookup contract over items; collect takes a Function1 as its filter.
 */
public interface ItemSource extends DeclarationContainer {
    List getItems();

    ItemEntry getEntry(ItemKey key);

    Object fetchValue(ValueKey key);

    ItemState getState();

    Collection collect(ItemKey key, Function1 filter);

    boolean matches(ItemSource itemSource);
}
