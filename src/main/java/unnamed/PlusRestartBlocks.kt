/*
 * Three blocks hold a composable's arguments and replay it: each stores the offer content, footer
 * or state arguments, and invoke calls the matching ComposeUtilsKt function again with the
 * composer it is given. They share no state; each invoke sets bit 0 of the first changed mask
 * before passing it on.
 */
package unnamed

/** Replays the offer's content (ComposeUtilsKt.offerContent). */
class OfferContentRestartBlock(
    private val state: OfferUiState,
    private val stats: PlanStats?,
    private val busy: Boolean,
    private val onClose: () -> Any?,
    private val onSelectPlan: (Any?) -> Any?,
    private val onPrimary: () -> Any?,
    private val onStoreAction: () -> Any?,
    private val onRestore: () -> Any?,
    private val onRetry: () -> Any?,
    private val onFirstLink: () -> Any?,
    private val onSecondLink: () -> Any?,
    private val insets: WindowInsetsRef,
    private val changed: Int,
    private val changed1: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Only changed gets bit 0 (changed 6 becomes 7, and 7 stays 7); changed1 is passed as
        // stored, and the composer must be a UiComposer or the cast throws.
        ComposeUtilsKt.offerContent(
            state, stats, busy, onClose, onSelectPlan, onPrimary, onStoreAction, onRestore, onRetry, onFirstLink,
            onSecondLink, insets, composer as UiComposer, changed or 1, changed1,
        )
        // The function type returns Any?, so Unit is returned explicitly.
        return Unit
    }
}

/** Replays the offer's footer (ComposeUtilsKt.offerFooter). */
class OfferFooterRestartBlock(
    private val state: OfferUiState,
    private val restoreHidden: Boolean,
    private val busy: Boolean,
    private val onPrimary: () -> Any?,
    private val onStoreAction: () -> Any?,
    private val onRestore: () -> Any?,
    private val onFirstLink: () -> Any?,
    private val onSecondLink: () -> Any?,
    private val insets: WindowInsetsRef,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Same replay as the content block, with a single changed mask.
        ComposeUtilsKt.offerFooter(
            state, restoreHidden, busy, onPrimary, onStoreAction, onRestore, onFirstLink, onSecondLink, insets,
            composer as UiComposer, changed or 1,
        )
        return Unit
    }
}

/** Replays the offer's state part (ComposeUtilsKt.offerState, kind 3). */
class OfferStateRestartBlock(
    private val state: OfferUiState,
    private val busy: Boolean,
    private val onSelectPlan: (Any?) -> Any?,
    private val onRetry: () -> Any?,
    private val changed: Int,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The stored kind byte is not passed on; only changed gets bit 0.
        ComposeUtilsKt.offerState(state, busy, onSelectPlan, onRetry, composer as UiComposer, changed or 1)
        return Unit
    }
}
