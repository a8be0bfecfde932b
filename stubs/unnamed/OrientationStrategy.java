// Stand-in for one orientation's strategy (the helper it was made for is kept, with its orientation: 0 horizontal, 1 vertical).
package unnamed;

public final class OrientationStrategy extends AppUtils {
    public final StringChecks helper;
    public final int orientation;

    public OrientationStrategy(StringChecks helper, int orientation) {
        this.helper = helper;
        this.orientation = orientation;
    }
}
