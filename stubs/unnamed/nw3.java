// Stand-in: Material's MenuPosition.Horizontal under its obfuscated name; its a(...) answers position(...).
package unnamed;

public interface nw3 extends MenuPositionProvider {
    int a(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection);

    @Override
    default int position(Bounds anchorBounds, long windowSize, int menuWidth, Direction layoutDirection) {
        return a(IntRect.of(anchorBounds), windowSize, menuWidth, (LayoutDirection) layoutDirection);
    }
}
