package unnamed

/**
 * The offer's surface content (ComposeUtilsKt.offerContent): a close button, the heading, the
 * feature tiles, the plans (or why there are none) and the footer with its buttons; while a
 * purchase is under way ([working]) a note says so.
 */
class OfferContentBody(
    private val onClose: () -> Any?,
    private val insets: WindowInsetsRef,
    private val state: OfferUiState,
    private val busy: Boolean,
    private val working: Boolean,
    private val onPrimary: () -> Any?,
    private val onStoreAction: () -> Any?,
    private val onRestore: () -> Any?,
    private val onFirstLink: () -> Any?,
    private val onSecondLink: () -> Any?,
    private val stats: PlanStats?,
    private val onSelectPlan: (Any?) -> Any?,
    private val onRetry: () -> Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        NodeEmitter.open(c, MeasurePolicy.column(null, null), EmptyModifier.INSTANCE)
        Graphics.iconButton("Close", onClose, EmptyModifier.INSTANCE, true, c)
        NodeEmitter.text(c, Strings.get(2131886634, c), null)
        ComposeUtilsKt.featureStats(stats, c, 0)
        ComposeUtilsKt.offerState(state, busy, onSelectPlan, onRetry, c, 0)
        if (working) {
            c.startReplaceGroup(1)
            NodeEmitter.text(c, Strings.get(2131886578, c), null)
            c.endGroup(false)
        } else {
            c.startReplaceGroup(2)
            c.endGroup(false)
        }
        ComposeUtilsKt.offerFooter(state, false, busy, onPrimary, onStoreAction, onRestore, onFirstLink, onSecondLink, insets, c, 0)
        c.end(true)
        return Unit
    }
}

/**
 * The loaded plans (ComposeUtilsKt.offerState): one row per plan with its price; tapping a row
 * chooses its plan, except while busy or when it is the chosen one.
 */
class PlanListContent(
    private val status: OfferStatus,
    private val state: OfferUiState,
    private val busy: Boolean,
    private val onSelectPlan: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val plans = (status as OfferLoaded).plans
        (scope as ListScope).items(plans.size, { index -> "plan-" + plans[index as Int].id }, null, ComposableBlock(true, -1414116582, PlanRow(plans)))
        return Unit
    }

    private inner class PlanRow(private val plans: List<OfferPlan>) : (Any?, Any?, Any?, Any?) -> Any? {
        override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
            val c = composer as Composer
            val plan = plans[index as Int]
            // The chosen plan's row is the one not to be tapped again.
            val chosen = plan.id == state.selectedId
            Graphics.button(plan.price, { onSelectPlan(plan.id) }, EmptyModifier.INSTANCE, !busy && !chosen, c)
            return Unit
        }
    }
}
