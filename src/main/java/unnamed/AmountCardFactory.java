package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of WalletUiUtils.drawAmountCard's card: the icon, the title and subtitle, and the amount when there is one (column scope, composer, flags). */
public final class AmountCardFactory implements Function3 {
    public final ComposableBlock icon;
    public final String title;
    public final String subtitle;
    public final Double amount;
    public final byte kind;

    public AmountCardFactory(ComposableBlock icon, String title, String subtitle, Double amount, byte kind) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.icon != null) {
            this.icon.invoke(composer, 0);
        }
        WalletUiUtils.drawTitledText(this.title, this.subtitle, this.amount != null ? String.valueOf(this.amount) : null, (eh2) composer, 0, this.amount != null ? 0 : 4);
        return Unit.INSTANCE;
    }
}
