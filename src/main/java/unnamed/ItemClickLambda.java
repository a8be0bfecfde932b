package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A list row's click (ComposeBlock kinds 10 and 11): hands the row's item to the list's callback. */
public final class ItemClickLambda implements Function0 {
    public final Function1 callback;
    public final Object item;
    public final byte kind;

    public ItemClickLambda(Function1 callback, Object item, byte kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.item);
        return kotlin.Unit.INSTANCE;
    }
}
