/*
 * Supplies the bodies of dialog-related composable slots, picking one body by mode, and each body
 * reads the scope, composer and changed flags. Modes 0 and 1 show a LoadError alert whose nested
 * content is a new ErrorDialogContent of mode 2 or 4 that shares the same ServiceCleaner and
 * callback. Modes 2 through 4, and any other value, draw a single toggle switch whose modifier is
 * built through the ServiceCleaner. Modes 2 and 4 and the default branch are identical; mode 3,
 * built by the two-argument constructor, uses a different label and passes no DialogKind.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ErrorDialogContent implements Function3 {
    /**
     * Passed unchanged either to the alert's nested content or to the toggle switch as its
     * callback.
     */
    public final Function0 callback;
    public final byte mode;
    /**
     * Given to FocusModifiers.focusRequester for the switch's modifier and handed on to nested
     * instances.
     */
    public final ServiceCleaner onAction;

    /**
     * The caller chooses mode; values outside 0 through 4 take the default branch.
     */
    public ErrorDialogContent(ServiceCleaner serviceCleaner, Function0 callback0, byte mode) {
        this.mode = mode;
        this.onAction = serviceCleaner;
        this.callback = callback0;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Function0 callback0 = this.callback;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        ServiceCleaner serviceCleaner = this.onAction;
        switch (mode) {
            case 0: {
                // The scope argument is cast, which fails on a wrong type, but it is never used
                // further in any branch.
                DialogContentScope scope = (DialogContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Each branch renders only when composer.R accepts bit 0 of changed and whether
                // bits 0 and 4 together differ from 16; for changed = 16 the second argument is
                // false, and when R declines, composer.U() runs instead.
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    String title = FontResolver.stringResource(2131886222, composer);
                    String message = FontResolver.stringResource(2131886225, composer);
                    Modifier2 padding = ArrayUtils.padding(ModifierRoot.INSTANCE, 0.0f, 80.0f, 0.0f, 0.0f, 13);
                    // The nested content is wrapped by ComposableLambdas.composableLambda under
                    // its own fixed key, distinct from the key used in mode 1.
                    ComposableBlock composableLambda = ComposableLambdas.composableLambda(2062495374, new ErrorDialogContent(serviceCleaner, callback0, (byte) 2), composer);
                    AlertDialogs.show(DialogKind.LoadError, title, message, padding, composableLambda, composer, 27654, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DialogContentScope scope = (DialogContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    String title = FontResolver.stringResource(2131886222, composer);
                    String message = FontResolver.stringResource(2131886225, composer);
                    Modifier2 padding = ArrayUtils.padding(ModifierRoot.INSTANCE, 0.0f, 80.0f, 0.0f, 0.0f, 13);
                    // Same dialog as mode 0, differing only in the key and in building the nested
                    // content with mode 4, which draws the same switch as mode 2.
                    ComposableBlock composableLambda = ComposableLambdas.composableLambda(-681131837, new ErrorDialogContent(serviceCleaner, callback0, (byte) 4), composer);
                    AlertDialogs.show(DialogKind.LoadError, title, message, padding, composableLambda, composer, 27654, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                HolderScope holderScope = (HolderScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    String label = FontResolver.stringResource(2131886223, composer);
                    // The switch's modifier is built from the ModifierCompanion instance and the
                    // ServiceCleaner each time this branch runs.
                    Modifier2 createLoadingModifier = FocusModifiers.focusRequester(modifierCompanion, serviceCleaner);
                    ToggleSwitchDefaults.toggleSwitch(label, callback0, createLoadingModifier, null, DialogKind.ApplyChanges, false, composer, 24576, 104);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                HolderScope holderScope = (HolderScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    String label = FontResolver.stringResource(2131886775, composer);
                    Modifier2 createFillModifier = FocusModifiers.focusRequester(modifierCompanion, serviceCleaner);
                    // Unlike modes 2 and 4, no DialogKind is passed, and the trailing flags are 0
                    // and 120 rather than 24576 and 104.
                    ToggleSwitchDefaults.toggleSwitch(label, callback0, createFillModifier, null, null, false, composer, 0, 120);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                HolderScope holderScope = (HolderScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    String label = FontResolver.stringResource(2131886223, composer);
                    Modifier2 createLoadingModifier = FocusModifiers.focusRequester(modifierCompanion, serviceCleaner);
                    ToggleSwitchDefaults.toggleSwitch(label, callback0, createLoadingModifier, null, DialogKind.ApplyChanges, false, composer, 24576, 104);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                HolderScope holderScope = (HolderScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    String label = FontResolver.stringResource(2131886223, composer);
                    Modifier2 createLoadingModifier = FocusModifiers.focusRequester(modifierCompanion, serviceCleaner);
                    ToggleSwitchDefaults.toggleSwitch(label, callback0, createLoadingModifier, null, DialogKind.ApplyChanges, false, composer, 24576, 104);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds mode 3; the callback comes first here, unlike in the three-argument constructor.
     */
    public ErrorDialogContent(Function0 callback0, ServiceCleaner serviceCleaner) {
        this.mode = (byte) 3;
        this.callback = callback0;
        this.onAction = serviceCleaner;
    }
}
