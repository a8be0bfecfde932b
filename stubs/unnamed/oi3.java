// Stand-in: Compose's rememberLazyListState(index, offset) under an obfuscated holder (a(defaults, changed, composer) as SettingsScreens calls it).
package unnamed;

public final class oi3 {
    private oi3() {
    }

    public static LazyListState a(int defaults, int changed, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new LazyListState();
            composer.updateRememberedValue(remembered);
        }
        return (LazyListState) remembered;
    }
}
