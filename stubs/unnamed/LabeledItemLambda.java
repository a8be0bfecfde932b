// Stand-in for restart blocks of labelled rows: kind 1 composes WalletUiUtils.drawLabeledItem again with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledItemLambda implements Function2 {
    private final String title;
    private final String subtitle;
    private final String value;
    private final Function0 onClick;
    private final e34 modifier;
    private final int changed;
    private final byte kind;

    public LabeledItemLambda(String title, String subtitle, String value, Function0 onClick, e34 modifier, int changed, byte kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (this.kind != 1) {
            throw new IllegalStateException("LabeledItemLambda kind " + this.kind);
        }
        WalletUiUtils.drawLabeledItem(this.title, this.subtitle, this.value, this.onClick, this.modifier, (eh2) composer, RestartFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
