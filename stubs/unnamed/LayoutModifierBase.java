// Stand-in for the base of a layout modifier whose children are placed by placeChildren; the three ints are its constructor's flags, kept as given.
package unnamed;

public abstract class LayoutModifierBase {
    public final int first;
    public final int second;
    public final int third;

    protected LayoutModifierBase(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract void placeChildren(PlaceScope placeScope, PlaceContext placeContext, PlacementTarget placementScope, PlaceNode placeNode, KeyedItemSource itemSource);
}
