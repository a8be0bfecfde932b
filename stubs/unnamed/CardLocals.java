// Stand-in for the TV theme's card colours local; unless a theme provides it, cards take no colour of their own (unspecified).
package unnamed;

public final class CardLocals {
    public static final LocalKey CARD_COLORS = new LocalKey("LocalCardColors", () -> new CardColors(ColorValues.UNSPECIFIED, ColorValues.UNSPECIFIED));

    private CardLocals() {
    }
}
