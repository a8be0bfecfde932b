/*
 * Keeps every argument of one WalletUiUtils.drawCardContent pass, with defaults already applied,
 * so the composer can run that pass again with the same card and callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of WalletUiUtils.drawCardContent, with the values of the pass that ended (defaults applied). */
public final class CardContentLambda implements Function2 {
    public final CardType type;
    public final String title;
    public final Function0 onClick;
    public final e34 modifier;
    public final String subtitle;
    public final String caption;
    public final boolean highlighted;
    public final long color;
    public final FloatEquality equality;
    public final int changed;
    /**
     * Stored as the pass gave it; unlike changed, invoke forwards it without alteration.
     */
    public final int defaults;

    public CardContentLambda(CardType type, String title, Function0 onClick, e34 modifier, String subtitle, String caption, boolean highlighted, long color,
            FloatEquality equality, int changed, int defaults) {
        this.type = type;
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.caption = caption;
        this.highlighted = highlighted;
        this.color = color;
        this.equality = equality;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The composer argument is cast to eh2. Bit 0 of changed is forced on while defaults
        // passes through as is, so changed 0x10 with defaults 2 arrives as 0x11 and 2.
        WalletUiUtils.drawCardContent(this.type, this.title, this.onClick, this.modifier, this.subtitle, this.caption, this.highlighted, this.color,
                this.equality, (eh2) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
