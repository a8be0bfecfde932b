// Stand-in for the UI library's Orientation as the anchored drag reads it (a swipe's axis).
package unnamed;

public enum Axis {
    Vertical,
    Horizontal
}
