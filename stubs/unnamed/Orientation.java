// Stand-in for Compose foundation's Orientation under its readable name (the tree also has Orientation, LayoutOrientation and Axis for it).
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
