package unnamed;

/** The TV Plus screen's two steps (ComposeUtilsKt.tvPlanScreen): the prompt and the plans. */
public final class TvPlusScreens {
    private TvPlusScreens() {
    }

    /** The prompt: what Plus gives, the account, continue; signing in (onSignIn) while there is no account; not now (onLater). */
    public static void offerPrompt(String accountName, boolean hasAccount, kotlin.jvm.functions.Function0 onSignIn, kotlin.jvm.functions.Function0 onLater,
            kotlin.jvm.functions.Function0 onContinue, Composer composer, int changed) {
        NodeEmitter.open(composer, MeasurePolicy.column(Layouts.TOP, Alignments.START), Layouts.fillMax);
        NodeEmitter.text(composer, Strings.get(2131886634, composer), null);
        NodeEmitter.text(composer, Strings.get(2131886596, composer), null);
        if (accountName != null) {
            NodeEmitter.text(composer, accountName, null);
        }
        Graphics.button(Strings.get(2131886579, composer), onContinue, null, true, composer);
        if (!hasAccount) {
            Graphics.button(Strings.get(2131886782, composer), onSignIn, null, true, composer);
        }
        Graphics.button(Strings.get(2131886585, composer), onLater, null, true, composer);
        composer.end(true);
    }

    /**
     * The plans: back (onBack), the account, each plan (checked when chosen; a tap chooses it,
     * onChoose), buying the chosen one (onConfirm); while loading a note, after a failure the error
     * and a retry (onReload).
     */
    public static void planPicker(TvPlans plans, String error, OfferMode mode, String accountName, kotlin.jvm.functions.Function1 onChoose,
            kotlin.jvm.functions.Function1 onPlanSelected, kotlin.jvm.functions.Function0 onContinue, kotlin.jvm.functions.Function0 onReload,
            kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        NodeEmitter.open(composer, MeasurePolicy.column(Layouts.TOP, Alignments.START), Layouts.fillMax);
        Graphics.iconButton(Strings.get(2131886172, composer), onBack, null, true, composer);
        if (accountName != null) {
            NodeEmitter.text(composer, accountName, null);
        }
        if (plans.loading) {
            NodeEmitter.text(composer, Strings.get(2131886718, composer), null);
        }
        if (error != null) {
            NodeEmitter.text(composer, error, null);
            Graphics.button(Strings.get(2131886223, composer), onReload, null, true, composer);
        }
        java.util.List<OfferPlan> list = plans.plans;
        for (int i = 0; i < list.size(); i++) {
            OfferPlan plan = list.get(i);
            composer.startMovableGroup(i, plan.id);
            NodeEmitter.open(composer, MeasurePolicy.row(Layouts.START, Layouts.CENTER_VERTICAL),
                    EmptyModifier.INSTANCE.then(new CheckedElement(plan.id.equals(plans.selectedId), () -> onChoose.invoke(plan))));
            NodeEmitter.text(composer, plan.price, null);
            composer.end(true);
            composer.end(false);
        }
        Graphics.button(Strings.get(2131886581, composer), onConfirm, null, plans.selectedId != null, composer);
        composer.end(true);
    }
}
