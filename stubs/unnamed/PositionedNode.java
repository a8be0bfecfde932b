// Stand-in for the UI library's LayoutCoordinates as a bring-into-view request passes them: a local position in the root.
package unnamed;

public interface PositionedNode {
    /** The local offset (x high 32 bits, y low, float bits) in root coordinates. */
    long positionInRoot(long offset);
}
