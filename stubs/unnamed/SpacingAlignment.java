// Stand-in for the alignment lambda of a spaced arrangement (kind 14): the spaced group sits at the start of the free space.
package unnamed;

public final class SpacingAlignment implements PositionAligner {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public int align(int size, LayoutDirection layoutDirection) {
        return 0;
    }
}
