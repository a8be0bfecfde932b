// Stand-in for one orientation's strategy (the helper it was made for is kept).
package unnamed;

public final class OrientationStrategy extends AppUtils {
    public final StringChecks helper;

    public OrientationStrategy(StringChecks helper) { this.helper = helper; }
}
