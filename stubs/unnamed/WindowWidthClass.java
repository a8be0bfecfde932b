// Stand-in for the UI library's WindowWidthSizeClass: the window's width band.
package unnamed;

public enum WindowWidthClass {
    Compact,
    Medium,
    Expanded
}
