package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Home's note while a permission it asked for is on screen (the system's prompts come from CoreUtils.LocalizedContent). */
public abstract class ConsentSection {

    /**
     * While the VPN consent or the notification permission is asked: what is asked for, and "not
     * now", which leaves the place waiting on it neither selected nor connected.
     */
    public static final void render(Consent consent, HomeViewModel viewModel, RequestState requestState, ConnectionScreen screen,
            NavEventDispatcher navigator, Composer composer, int changed) {
        composer.startRestartGroup(-62431895);
        if (composer.shouldExecute(changed & 1, true)) {
            Object dismiss = composer.rememberedValue();
            if (composer.changed(viewModel) || dismiss == ComposerEmpty.EMPTY) {
                dismiss = new ActionLambda(0, viewModel, HomeViewModel.class, "dismiss", "dismiss()V", 0, (byte) 15);
                composer.updateRememberedValue(dismiss);
            }
            NodeEmitter.open(composer, MeasurePolicy.column(Layouts.TOP, Alignments.START), EmptyModifier.INSTANCE);
            NodeEmitter.text(composer, Strings.get(2131886903, composer), null);
            NodeEmitter.text(composer, Strings.get(2131886902, composer), null);
            Graphics.button(Strings.get(2131886901, composer), (Function0) dismiss, null, true, composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, ignored) -> {
                render(consent, viewModel, requestState, screen, navigator, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
