// Stand-in for the app's card metrics holder: the width (dp) of a card's border stroke.
package unnamed;

public final class CornerSizes {
    public static final float width = 1.0f;

    private CornerSizes() {
    }
}
