package unnamed;

/** The kind of a wallet card (WalletUiUtils.drawCardContent, which keys on its ordinal): the card's content reads it; no kind is named in this tree. */
public enum CardType {
}
