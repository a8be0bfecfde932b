package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of WalletUiUtils' labeled item card (kind 0): its title, subtitle and value (the card's column scope, the composer, the flags). */
public final class ItemFactory implements Function3 {
    public final ThemeMetrics metrics;
    public final ThemeState palette;
    public final String title;
    public final String subtitle;
    public final String value;
    public final byte kind;

    public ItemFactory(ThemeMetrics metrics, ThemeState palette, String title, String subtitle, String value, byte kind) {
        this.metrics = metrics;
        this.palette = palette;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        WalletUiUtils.drawTitledText(this.title, this.subtitle, this.value, (eh2) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
