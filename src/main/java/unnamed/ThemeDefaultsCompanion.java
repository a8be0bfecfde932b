/*
 * Singleton companion exposing one SdkVersionSelector instance created at class load.
 */
package unnamed;

public final class ThemeDefaultsCompanion {
    public static final ThemeDefaultsCompanion INSTANCE = new ThemeDefaultsCompanion();
    public static final SdkVersionSelector DEFAULT_INSTANCE = new SdkVersionSelector();
}
