package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas of the TV settings screens, chosen by kind. Kind 5 is the status card's
 * list content (receiver: the lazy list scope) for a ready state, with the focus requester of the
 * card; kind 8 is a DNS provider row's focus block: when the row takes the focus, the preview
 * shows that provider.
 */
public final class ItemLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ItemLambda(ReadyScreenState readyState, ServiceCleaner focus, byte kind) {
        this.first = readyState;
        this.second = focus;
        this.kind = kind;
    }

    public ItemLambda(DnsProvider provider, ValueState previewState, byte kind) {
        this.first = provider;
        this.second = previewState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 8) {
            if (arg instanceof FocusStateValue && ((FocusStateValue) arg).isFocused()) {
                ((MutableState) this.second).setValue(this.first);
            }
            return Unit.INSTANCE;
        }
        // Kind 5: the tree keeps no body for the ready state's list items, so none are added.
        return Unit.INSTANCE;
    }
}
