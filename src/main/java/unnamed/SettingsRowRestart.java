/*
 * Keeps the six arguments of one finished ComposeUtils.SettingsRow pass so the composer can replay
 * that row with a new composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeUtils.SettingsRow, with the arguments of the pass that ended. */
public final class SettingsRowRestart implements Function2 {
    public final SettingItem setting;
    public final String key;
    public final String label;
    public final Function1 onClick;
    public final FooterInfo modifier;
    public final int changed;

    public SettingsRowRestart(SettingItem setting, String key, String label, Function1 onClick, FooterInfo modifier, int changed) {
        this.setting = setting;
        this.key = key;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The composer comes in as Object and the second argument is never read. The row gets the
        // saved changed flags with the lowest bit set.
        ComposeUtils.SettingsRow(this.setting, this.key, this.label, this.onClick, this.modifier, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
