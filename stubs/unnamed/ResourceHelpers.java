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
}
