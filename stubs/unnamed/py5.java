// Point of the obfuscated sect571r1 curve in affine form (x and y null for infinity).
package unnamed;

public final class py5 extends ws1 {
    public final cs1 curve;
    public final j41 x;
    public final j41 y;
    public final boolean compressed;
    public final byte kind;

    public py5(cs1 curve, j41 x, j41 y, boolean compressed, byte kind) {
        this.curve = curve;
        this.x = x;
        this.y = y;
        this.compressed = compressed;
        this.kind = kind;
    }
}
