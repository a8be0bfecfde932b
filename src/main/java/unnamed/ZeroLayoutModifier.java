/*
 * Shared layout modifier singleton, built with the arguments 0, 0 and 3, that places one child at
 * the placement target's origin.
 */
package unnamed;

public final class ZeroLayoutModifier extends LayoutModifierBase {
    public static final ZeroLayoutModifier INSTANCE = new ZeroLayoutModifier(0, 0, 3);

    @Override
    public final void placeChildren(PlaceScope placeScope, PlaceContext placeContext, PlacementTarget placementScope,
                              PlaceNode placeNode, KeyedItemSource itemSource) {
        // Only placementScope and placeNode are used here; the child is laid out at
        // placementScope.origin through a PlacementCallback wrapping both.
        placementScope.layoutChild(placementScope.origin, new PlacementCallback(placeNode, placementScope, (byte) 20));
    }

    public ZeroLayoutModifier(int first, int second, int third) {
        super(first, second, third);
    }
}
