/*
 * Captures every argument of one ComposeUtilsKt.offerScreen call so that the call can be run again
 * later. The constructor stores each value in a final field. invoke takes the composer as its
 * first argument and passes the stored values back to offerScreen in the same order, together with
 * the stored flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeUtilsKt.offerScreen (the Plus offer), with the modifier and insets of the pass that ended. */
public final class OfferScreenRestartBlock implements Function2 {
    /**
     * The fields follow offerScreen's parameter order, and invoke reads them by position. A new
     * parameter therefore needs a field, a constructor argument and a slot at the same place in
     * the call.
     */
    public final OfferUiState state;
    public final PlanStats stats;
    public final boolean busy;
    public final Function0 onClose;
    public final Function1 onSelectPlan;
    public final Function0 onPrimary;
    public final Function0 onStoreAction;
    public final Function0 onRestore;
    public final Function0 onRetry;
    public final Function0 onErrorPrimary;
    public final Function0 onErrorSecondary;
    public final Function0 onFirstLink;
    public final Function0 onSecondLink;
    public final ComposeModifier modifier;
    public final String errorDetail;
    public final MessageHost messageHost;
    public final WindowInsetsRef insets;
    /**
     * The flags of the captured call. invoke ORs bit 0 into them, so a stored 6 is replayed as 7.
     */
    public final int changed;

    public OfferScreenRestartBlock(OfferUiState state, PlanStats stats, boolean busy, Function0 onClose, Function1 onSelectPlan, Function0 onPrimary,
            Function0 onStoreAction, Function0 onRestore, Function0 onRetry, Function0 onErrorPrimary, Function0 onErrorSecondary, Function0 onFirstLink,
            Function0 onSecondLink, ComposeModifier modifier, String errorDetail, MessageHost messageHost, WindowInsetsRef insets, int changed) {
        this.state = state;
        this.stats = stats;
        this.busy = busy;
        this.onClose = onClose;
        this.onSelectPlan = onSelectPlan;
        this.onPrimary = onPrimary;
        this.onStoreAction = onStoreAction;
        this.onRestore = onRestore;
        this.onRetry = onRetry;
        this.onErrorPrimary = onErrorPrimary;
        this.onErrorSecondary = onErrorSecondary;
        this.onFirstLink = onFirstLink;
        this.onSecondLink = onSecondLink;
        this.modifier = modifier;
        this.errorDetail = errorDetail;
        this.messageHost = messageHost;
        this.insets = insets;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The first argument is cast to UiComposer, the second is ignored, and the result is
        // always Unit.
        ComposeUtilsKt.offerScreen(this.state, this.stats, this.busy, this.onClose, this.onSelectPlan, this.onPrimary, this.onStoreAction, this.onRestore,
                this.onRetry, this.onErrorPrimary, this.onErrorSecondary, this.onFirstLink, this.onSecondLink, this.modifier, this.errorDetail,
                this.messageHost, this.insets, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
