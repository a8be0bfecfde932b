/*
 * Turns a one-argument selection callback into a no-argument click handler by capturing the entry
 * it will pass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A list row's click (kind 2): selects the row's entry. */
public final class EntryClickLambda implements Function0 {
    public final Function1 onSelect;
    public final ListEntry entry;
    public final byte kind;

    public EntryClickLambda(Function1 onSelect, ListEntry entry, byte kind) {
        this.onSelect = onSelect;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each click passes the same entry object that was captured at construction and ignores
        // any other state.
        this.onSelect.invoke(this.entry);
        return Unit.INSTANCE;
    }
}
