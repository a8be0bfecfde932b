// Stand-in for the UI library's Orientation under the tree's name (also the direction parameter of the insets' intrinsic sizes).
package unnamed;

public enum LayoutOrientation {
    Vertical,
    Horizontal
}
