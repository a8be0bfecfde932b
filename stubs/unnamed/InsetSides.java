// Stand-in: Compose's WindowInsetsSides flags under this holder's name (Horizontal = start and end in both directions; Top 0x10, Bottom 0x20).
package unnamed;

public final class InsetSides {
    public static final int HORIZONTAL = 0x0F;

    private InsetSides() {
    }
}
