package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The click of a settings row (ComposeUtils.SettingsRow, kind 0): hands the row's setting to onClick. */
public final class SettingClick implements Function0 {
    public final Function1 onClick;
    public final SettingItem setting;
    public final byte kind;

    public SettingClick(Function1 onClick, SettingItem setting, byte kind) {
        this.onClick = onClick;
        this.setting = setting;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.setting);
        return Unit.INSTANCE;
    }
}
