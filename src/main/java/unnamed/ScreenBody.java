/*
 * Packs the arguments of one of two screen functions into a two-argument function, so the composer
 * can call it later with only a composer and a changed-flags value. Each constructor stores its
 * arguments and fixes variant. invoke then casts the generic fields back and forwards them to
 * LayoutKit.screen for variant 0, or to AppUtilities.screen for any other variant.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenBody implements Function2 {
    // Selects which screen this function renders.
    public final byte variant;
    /**
     * state and target hold different types per variant: ScreenState and ServiceCleaner for 0,
     * Consent and ScreenItems for 1. invoke casts them back according to variant, so those casts
     * must stay in step with the constructors.
     */
    public final Object state;
    public final String title;
    public final Object target;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 action;
    public final Function1 lastCallback;

    public ScreenBody(ScreenState screenState, String str, ServiceCleaner serviceCleaner, Function1 resultCallback, Function1 resultCallback2, Function1 action, Function1 lastAction, int flags) {
        this.variant = (byte) 0;
        this.state = screenState;
        this.title = str;
        this.target = serviceCleaner;
        this.firstCallback = resultCallback;
        this.secondCallback = resultCallback2;
        this.action = action;
        this.lastCallback = lastAction;
    }

    /**
     * The sixth and seventh arguments go to lastCallback and action, the reverse of the first
     * constructor. invoke passes them on in the same reversed order, so each callee sees the
     * callbacks in the order this constructor received them.
     */
    public ScreenBody(Consent consent, String str, ScreenItems items, Function1 resultCallback, Function1 resultCallback2, Function1 lastCallback, Function1 action, int flags) {
        this.variant = (byte) 1;
        this.state = consent;
        this.title = str;
        this.target = items;
        this.firstCallback = resultCallback;
        this.secondCallback = resultCallback2;
        this.lastCallback = lastCallback;
        this.action = action;
    }

    /**
     * Any variant other than 0 takes the default branch, which only the second constructor sets up
     * (variant 1). Both branches return Unit.INSTANCE after a single forwarding call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 lastCallback = this.lastCallback;
        Object target = this.target;
        Object state = this.state;
        switch (variant) {
            case 0: {
                ScreenState screenState = (ScreenState) state;
                ServiceCleaner cleaner = (ServiceCleaner) target;
                // lastCallback is an Action here but a Function1 in the other branch,
                // matching the constructor that stored it.
                Function1 lastAction = (Function1) lastCallback;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ComposeFlags.updateChangedFlags(1);
                LayoutKit.screen(screenState,
                        this.title,
                        cleaner,
                        this.firstCallback,
                        this.secondCallback,
                        this.action,
                        lastAction,
                        composer,
                        changed);
                return unit;
            }
            default: {
                Consent consent = (Consent) state;
                ScreenItems items = (ScreenItems) target;
                Function1 callback = (Function1) lastCallback;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ComposeFlags.updateChangedFlags(1);
                AppUtilities.screen(consent,
                        this.title,
                        items,
                        this.firstCallback,
                        this.secondCallback,
                        callback,
                        this.action,
                        composer,
                        changed);
                return unit;
            }
        }
    }
}
