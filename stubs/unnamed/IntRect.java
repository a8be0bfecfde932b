// Stand-in: Compose's IntRect (the anchor bounds a menu position takes); a Bounds.
package unnamed;

public class IntRect extends Bounds {
    public IntRect(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    static IntRect of(Bounds b) {
        return b instanceof IntRect ? (IntRect) b : new IntRect(b.left, b.top, b.right, b.bottom);
    }
}
