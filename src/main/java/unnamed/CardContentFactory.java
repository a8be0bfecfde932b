/*
 * Supplies a wallet card's inner content as a three-argument composable block: when invoked it
 * draws the stored title, subtitle and caption through WalletUiUtils.drawTitledText.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of WalletUiUtils.drawCardContent's card: its title, subtitle and caption (the card's column scope, the composer, the flags). */
public final class CardContentFactory implements Function3 {
    public final FloatEquality equality;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final boolean highlighted;
    public final CardType type;
    public final long color;

    public CardContentFactory(FloatEquality equality, String title, String subtitle, String caption, boolean highlighted, CardType type, long color) {
        this.equality = equality;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.highlighted = highlighted;
        this.type = type;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Arguments arrive as Object, so the composer is cast to eh2 and a value of another type
        // throws ClassCastException; both trailing ints go in as 0, whatever flags the caller
        // passed.
        WalletUiUtils.drawTitledText(this.title, this.subtitle, this.caption, (eh2) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
