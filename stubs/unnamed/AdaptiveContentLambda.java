// Stand-in for the adaptive layout's content (LayoutContentLambda kind 1): composes the slot under the chosen width class.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * invoke uses only slot and widthClass of the nine captured values, passing 0 as changed flags
 * whatever it is given.
 */
public final class AdaptiveContentLambda implements Function2 {
    public final WindowWidthClass widthClass;
    public final MutableStateValue otherState;
    public final ComposableSlot slot;
    public final boolean stored;
    public final boolean onWelcome;
    public final boolean showsSecondary;
    public final ContentConfig config;
    public final EventSink sink;
    public final SizeClassHolder holder;

    public AdaptiveContentLambda(WindowWidthClass widthClass, MutableStateValue otherState, ComposableSlot slot, boolean stored, boolean onWelcome, boolean showsSecondary, ContentConfig config, EventSink sink, SizeClassHolder holder) {
        this.widthClass = widthClass;
        this.otherState = otherState;
        this.slot = slot;
        this.stored = stored;
        this.onWelcome = onWelcome;
        this.showsSecondary = showsSecondary;
        this.config = config;
        this.sink = sink;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        NodeEmitter.invoke(slot, widthClass, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
