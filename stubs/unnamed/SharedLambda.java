// Stand-in for a merged lambda class; kind 13 is the aligner of a spaced arrangement (Arrangement.spacedBy(space, Alignment.Top)): items start at the top of the room left over.
package unnamed;

public final class SharedLambda implements PositionAligner {
    public final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public int align(int size, LayoutDirection layoutDirection) {
        return 0;
    }
}
