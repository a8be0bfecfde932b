// Stand-in for Compose foundation's Orientation under its readable name (the tree also has wk4, LayoutOrientation and Axis for it).
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
