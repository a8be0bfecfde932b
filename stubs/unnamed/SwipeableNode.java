// Stand-in for the UI library's PointerInputChange as the drag code reads it: previous position (c), pressed (d),
// position (g), previously pressed (h) and consumed (i); positions pack x (high 32 bits) and y (low) as float bits.
package unnamed;

public class SwipeableNode {
    public final long c;
    public final boolean d;
    public final long g;
    public final boolean h;
    public boolean i;

    public SwipeableNode(long previousPosition, boolean pressed, long position, boolean previousPressed) {
        this.c = previousPosition;
        this.d = pressed;
        this.g = position;
        this.h = previousPressed;
    }
}
