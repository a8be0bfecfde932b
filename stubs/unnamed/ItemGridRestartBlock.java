// Stand-in for the restart blocks of ComposeUtilsKt's item grids: kind 0 composes itemGrid again, kind 1 itemGridContent.
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemGridRestartBlock implements Function2 {
    private final List items;
    private final int selectedIndex;
    private final Function1 onSelect;
    private final Function0 onMore;
    private final int changed;
    private final byte kind;

    public ItemGridRestartBlock(List items, int selectedIndex, Function1 onSelect, Function0 onMore, int changed, byte kind) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onMore = onMore;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = RestartFlags.update(this.changed | 1);
        if (this.kind == 0) {
            ComposeUtilsKt.itemGrid(this.items, this.selectedIndex, this.onSelect, this.onMore, (UiComposer) composer, flags);
        } else {
            ComposeUtilsKt.itemGridContent(this.items, this.selectedIndex, this.onSelect, this.onMore, (UiComposer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
