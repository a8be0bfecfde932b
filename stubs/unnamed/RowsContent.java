// Stand-in for the loaded rows content of a settings screen (a LazyColumn builder, kind 19): one row per loaded row; a click hands the row to onRowClick.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RowsContent implements Function1 {
    public final LoadedRows rows;
    public final BlockList state;
    public final ServiceCleaner focus;
    public final Function1 onRowClick;
    public final byte kind;

    public RowsContent(LoadedRows rows, BlockList state, ServiceCleaner focus, Function1 onRowClick, byte kind) {
        this.rows = rows;
        this.state = state;
        this.focus = focus;
        this.onRowClick = onRowClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ListScope list = (ListScope) scope;
        for (int i = 0; i < rows.rows.size(); i++) {
            final Object row = rows.rows.get(i);
            final boolean first = i == 0;
            list.item(row, null, (Function3) (itemScope, composer, changed) -> {
                Modifier modifier = EmptyModifier.INSTANCE.then(new TextElement(String.valueOf(row))).then(new ClickableElement(() -> onRowClick.invoke(row), true));
                NodeEmitter.leaf((Composer) composer, MeasurePolicy.TEXT, first ? FocusModifiers.focusRequester(modifier, focus) : modifier);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
