// Stand-in for okhttp's CacheControl companion under this name (its instance is touched before a header set is converted).
package unnamed;

public final class HeaderDefaults {
    public static final HeaderDefaults DEFAULT = new HeaderDefaults();
}
