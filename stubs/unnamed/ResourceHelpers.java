package unnamed;

/** Stand-in: Compose's painterResource under this holder's name. */
public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    public static ResourcePainter painterResource(int resId, Composer composer) {
        return ResourcePainter.of(resId, composer);
    }

    /** The localized string of the resource id. */
    public static String localizedText(int resId, Composer composer) {
        return ResourceStrings.string(resId, composer);
    }

    /** An amount with its symbol, in plain decimal notation without trailing zeros (e.g. "1.5 ETH"). */
    public static String formatAmount(double amount, String symbol, Composer composer) {
        String number = java.math.BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString();
        return symbol == null || symbol.isEmpty() ? number : number + " " + symbol;
    }
}
