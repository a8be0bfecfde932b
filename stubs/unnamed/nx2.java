// Stand-in: Compose's IntRect under its obfuscated name (the anchor bounds a menu position takes); a Bounds.
package unnamed;

public class nx2 extends Bounds {
    public nx2(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    static nx2 of(Bounds b) {
        return b instanceof nx2 ? (nx2) b : new nx2(b.left, b.top, b.right, b.bottom);
    }
}
