// Stand-in for the UI library's Placeable.PlacementScope: place(placeable, x, y, zIndex) puts the placeable at the packed offset.
package unnamed;

public abstract class Placer {
    /** place$default: a set bit 8 of defaults takes the zIndex default (0). */
    public static void placeDefault(Placer scope, LayoutMeasure placeable, int x, int y, float zIndex, int defaults) {
        long position = ((long) x << 32) | (y & 0xffffffffL);
        placeable.placeAt(position, (defaults & 8) != 0 ? 0.0f : zIndex, null);
    }
}
