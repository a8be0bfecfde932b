// Stand-in: LaunchedEffect under an obfuscated holder (d; see Effects).
package unnamed;

public final class bu1 {
    private bu1() {
    }

    public static void d(Object block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }
}
