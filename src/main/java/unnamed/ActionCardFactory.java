/*
 * Lays out an action card's content in order: the icon block if there is one, the title and
 * subtitle through WalletUiUtils.drawTitledText, then the trailing block if there is one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of WalletUiUtils.drawActionCard's card: the icon, the title and subtitle, then the trailing content (column scope, composer, flags). */
public final class ActionCardFactory implements Function3 {
    public final String title;
    public final String subtitle;
    public final ComposableBlock icon;
    public final ComposableBlock trailing;
    public final boolean selected;

    public ActionCardFactory(String title, String subtitle, ComposableBlock icon, ComposableBlock trailing, boolean selected) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.trailing = trailing;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Each block gets flag 0 and the same composer.
        if (this.icon != null) {
            this.icon.invoke(composer, 0);
        }
        // A null third text with last flag 4 matches what AmountCardFactory passes when it has no
        // amount.
        WalletUiUtils.drawTitledText(this.title, this.subtitle, null, (eh2) composer, 0, 4);
        if (this.trailing != null) {
            this.trailing.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
