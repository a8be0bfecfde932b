// Stand-in for the child node a layout modifier places: where it was placed last (x high 32 bits, y low).
package unnamed;

public class PlaceNode {
    public long position;
    public boolean placed;
}
