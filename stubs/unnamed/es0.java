package unnamed;

/**
 * A merged static holder (es0): M = okhttp's MediaType.get, t = coerceIn, x0 = until. Its other roles
 * (x = collectAsState giving a State, A = the emoji config giving an FontRequestEmojiCompatConfig) wait for those UI types.
 */
public final class es0 {
    private es0() {
    }

    /** The media type of text such as "application/json"; one that does not parse throws IllegalArgumentException. */
    public static MediaType M(String text) {
        return new MediaType(okhttp3.MediaType.get(text));
    }

    public static int t(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static kotlin.ranges.IntRange x0(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /**
     * DefaultEmojiCompatConfig.create(context): a config for the system's emoji font provider (a system app answering
     * androidx.content.action.LOAD_EMOJI_FONT), or null when the device has none.
     */
    public static FontRequestEmojiCompatConfig A(android.content.Context context) {
        android.content.pm.PackageManager manager = context.getPackageManager();
        java.util.List<android.content.pm.ResolveInfo> providers = manager.queryIntentContentProviders(
                new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        if (providers == null) {
            return null;
        }
        for (android.content.pm.ResolveInfo info : providers) {
            android.content.pm.ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new FontRequestEmojiCompatConfig(new FontRequestMetadataLoader(provider.authority));
            }
        }
        return null;
    }
}
