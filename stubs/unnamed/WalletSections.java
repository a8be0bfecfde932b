// Stand-in for the wallet modal's wallet entry parts (WalletContentLambda): the wallet's name, and the entry's note with
// its content above or below it.
package unnamed;

import com.valtatix.android.internal.common.modal.data.model.Wallet;

public final class WalletSections {
    private WalletSections() {
    }

    public static void renderWallet(WalletModel model, Wallet wallet, UiComposer composer, int changed) {
        TextComposables.text(wallet.getName(), EmptyModifier.INSTANCE, 0L, 0L, 0L, null, 0L, 1, true, 1, 1, TextStyles.body, composer, 0, 0, 0);
    }

    public static void renderWalletHeader(WalletModel model, Wallet wallet, ContentCallback content, UiComposer composer, int changed) {
        content.invoke(composer, 0);
        renderNote(model, composer);
    }

    public static void renderWalletFooter(WalletModel model, Wallet wallet, ContentCallback content, UiComposer composer, int changed) {
        renderNote(model, composer);
        content.invoke(composer, 0);
    }

    private static void renderNote(WalletModel model, UiComposer composer) {
        if (model.getText() != null) {
            TextComposables.text(model.getText(), EmptyModifier.INSTANCE, 0L, 0L, 0L, null, 0L, 1, true, 1, 1, TextStyles.caption, composer, 0, 0, 0);
        }
    }
}
