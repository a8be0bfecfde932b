/*
 * Packs one of three composable calls into a single Function2 that takes the composer as its first
 * argument and ignores the second. Each constructor fixes kind and spreads its parameters over the
 * shared fields. invoke switches on kind, casts the fields back to that call's parameter types,
 * forwards changed with its lowest bit set through spreadBits, and returns Unit.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function2 for three composables. The constructor used fixes kind, and the shared fields hold
 * different types for each kind.
 */
public final class ComposableThunk implements Function2 {
    /**
     * Only 0, 1 or 2 is ever stored; 2 is handled by the default branch of invoke.
     */
    public final byte kind;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;
    public final Object target;
    public final boolean secondFlag;
    public final Object extra;
    public final int changed;

    /**
     * Kind 1, for HomeScreen.homeContent: primary holds the provider, secondary the consent,
     * target the dispatcher and extra the view model.
     */
    public ComposableThunk(ModuleProvider provider, Consent consent, NavEventDispatcher dispatcher, HomeViewModel viewModel, boolean flag, boolean secondFlag, int changed) {
        this.kind = 1;
        this.primary = provider;
        this.secondary = consent;
        this.target = dispatcher;
        this.extra = viewModel;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    /**
     * Kind 0, for LabeledItems.labeledItem: primary holds the label, secondary the callback,
     * target the modifier and extra the handler.
     */
    public ComposableThunk(String label, boolean flag, Function0 callback, Modifier2 modifier, boolean secondFlag, Function1 handler, int changed) {
        this.kind = 0;
        this.primary = label;
        this.flag = flag;
        this.secondary = callback;
        this.target = modifier;
        this.secondFlag = secondFlag;
        this.extra = handler;
        this.changed = changed;
    }

    /**
     * Kind 2, for PanelComposables.render: primary holds the block, secondary the holder, target
     * the modifier and extra the flow source.
     */
    public ComposableThunk(boolean flag, Modifier2 modifier, ComposableBlock block, boolean secondFlag, ComposableHolder holder, FlowSource source, int changed) {
        this.kind = 2;
        this.flag = flag;
        this.target = modifier;
        this.primary = block;
        this.secondFlag = secondFlag;
        this.secondary = holder;
        this.extra = source;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        // Each branch's casts assume the field layout that its constructor wrote, and the first
        // argument must be a ComposeContext.
        switch (kind) {
            case 0:
                LabeledItems.labeledItem((String) primary, flag, (Function0) secondary, (Modifier2) target, secondFlag, (Function1) extra, (ComposeContext) o, AppUtils.spreadBits(changed | 1));
                return unit;
            case 1:
                HomeScreen.homeContent((ModuleProvider) primary, (Consent) secondary, (NavEventDispatcher) target, (HomeViewModel) extra, flag, secondFlag, (ComposeContext) o, AppUtils.spreadBits(changed | 1));
                return unit;
            default:
                PanelComposables.render(flag, (Modifier2) target, (ComposableBlock) primary, secondFlag, (ComposableHolder) secondary, (FlowSource) extra, (ComposeContext) o, AppUtils.spreadBits(changed | 1));
                return unit;
        }
    }
}
