// Stand-in for the UI graphics library's Outline.Rounded: its round rect, and a path when the corners differ (null when one radius serves).
package unnamed;

public final class RoundedOutline extends BaseValue {
    public final RoundedBounds bounds;
    public final OutlinePath path;

    public RoundedOutline(RoundedBounds bounds, OutlinePath path) {
        this.bounds = bounds;
        this.path = path;
    }
}
