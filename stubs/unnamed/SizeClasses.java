// Stand-in: holder of the default window size class breakpoints.
package unnamed;

public final class SizeClasses {
    public static final SizeBreakpoints DEFAULT = new SizeBreakpoints(600.0F, 840.0F, 480.0F);

    private SizeClasses() {
    }
}
