// Stand-in: the colours argument of a styled button (passed on to its modifier; no member is read).
package unnamed;

public interface ShapeColors {
}
