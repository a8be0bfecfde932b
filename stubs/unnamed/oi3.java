// Stand-in: Compose's rememberLazyListState(index, offset) under an obfuscated holder (a(defaults, changed, composer) as SettingsScreens calls it).
package unnamed;

public final class oi3 {
    private oi3() {
    }

    public static ni3 a(int defaults, int changed, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new ni3();
            composer.updateRememberedValue(remembered);
        }
        return (ni3) remembered;
    }
}
