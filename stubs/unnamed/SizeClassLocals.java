// Stand-in: the composition local carrying the chosen WindowWidthClass to adaptive content.
package unnamed;

public final class SizeClassLocals {
    public static final LocalKey LOCAL = new LocalKey("LocalWindowWidthClass", () -> WindowWidthClass.Compact);

    private SizeClassLocals() {
    }
}
