// Stand-in for the UI library's Placeable.PlacementScope as a layout places a child at a position (see Placer).
package unnamed;

public abstract class PlacementArea extends Placer {
    public static void placeAt(PlacementArea scope, LayoutMeasure placeable, int x, int y) {
        Placer.placeDefault(scope, placeable, x, y, 0.0f, 8);
    }
}
