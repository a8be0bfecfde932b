package unnamed;

/** The kind of a wallet card (WalletUiUtils.drawCardContent): the card's content reads it; no kind is named in this tree. */
public interface CardType {
}
