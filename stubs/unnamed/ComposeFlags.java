// Stand-in: updateChangedFlags under this holder's name (see RestartFlags).
package unnamed;

public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RestartFlags.update(flags);
    }
}
