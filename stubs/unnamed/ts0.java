// Stand-in: updateChangedFlags under its obfuscated holder name (see RestartFlags).
package unnamed;

public final class ts0 {
    private ts0() {
    }

    public static int x0(int flags) {
        return RestartFlags.update(flags);
    }
}
