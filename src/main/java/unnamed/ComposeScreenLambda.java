package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of two screens, chosen by kind: 24 runs SettingsScreens.settingsScreenWithActions
 * again, 27 VpnScreens.SettingsSection, each with the arguments of the pass that ended.
 */
public final class ComposeScreenLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public ComposeScreenLambda(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 forces the recomposition of the group.
        int flags = this.changed | 1;
        if (this.kind == 24) {
            SettingsScreens.settingsScreenWithActions((Consent) this.first, (Function1) this.second, (Function1) this.third, (eh2) composer, flags);
        } else {
            VpnScreens.SettingsSection((ServerEntry) this.first, (Function0) this.second, (Function0) this.third, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
