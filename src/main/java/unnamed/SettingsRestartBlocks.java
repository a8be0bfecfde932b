/*
 * Stores the arguments of one finished pass of AppUtilities.drawOptionRow or
 * SettingsScreens.settingsScreen so the composer can run it again. The generic first and second
 * fields hold whichever arguments the chosen constructor took, and invoke casts them back by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of two composables, by kind: 12 AppUtilities.drawOptionRow, 15
 * SettingsScreens.settingsScreen, each with the arguments of the pass that ended.
 */
public final class SettingsRestartBlocks implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final int titleResId;

    /**
     * Kind 12 form: first is the option, second the shape, and titleResId stays 0.
     */
    public SettingsRestartBlocks(byte kind, int changed, OptionKind option, ShapeType shape) {
        this.kind = kind;
        this.changed = changed;
        this.first = option;
        this.second = shape;
        this.titleResId = 0;
    }

    /**
     * Kind 15 form: first is the consent and second the navigateBack callback.
     */
    public SettingsRestartBlocks(Consent consent, int titleResId, Function1 navigateBack, int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
        this.first = consent;
        this.second = navigateBack;
        this.titleResId = titleResId;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = this.changed | 1;
        // Every kind other than 12 goes to settingsScreen, so a block built with the first
        // constructor must carry kind 12 or its casts fail.
        if (this.kind == 12) {
            AppUtilities.drawOptionRow((OptionKind) this.first, (ShapeType) this.second, (eh2) composer, flags);
        } else {
            SettingsScreens.settingsScreen((Consent) this.first, this.titleResId, (Function1) this.second, (eh2) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
