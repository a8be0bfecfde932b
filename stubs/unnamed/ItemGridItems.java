// Stand-in for the content of ComposeUtilsKt.itemGridContent's lazy grid (its item cells are not in the tree): a cell per item, checked at selectedIndex, that hands its index to onSelect, then a button that calls onMore.
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ItemGridItems implements Function1, Function4 {
    public final List items;
    public final int selectedIndex;
    public final Function0 onMore;
    public final Function1 onSelect;

    public ItemGridItems(List items, int selectedIndex, Function0 onMore, Function1 onSelect) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onMore = onMore;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope) {
        ListScope list = (ListScope) scope;
        list.items(this.items.size(), null, null, this);
        ListScope.item(list, "more", null, (Function3) (itemScope, composer, changed) -> {
            Graphics.iconButton(null, this.onMore, null, true, (Composer) composer);
            return Unit.INSTANCE;
        }, 2);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changed) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        Modifier cell = EmptyModifier.INSTANCE.then(new CheckedElement(index == this.selectedIndex, () -> this.onSelect.invoke(index)));
        NodeEmitter.open(composer, ListItems.ROW, cell);
        NodeEmitter.text(composer, String.valueOf(this.items.get(index)), null);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
