// Stand-in for Material's MenuPosition.Horizontal: where a menu of a width goes beside its anchor's bounds in a window.
package unnamed;

public interface MenuPositionProvider {
    int position(Bounds anchorBounds, long windowSize, int menuWidth, Direction layoutDirection);
}
