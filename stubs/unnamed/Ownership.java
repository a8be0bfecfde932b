// Stand-in: kotlinx.collections.immutable's MutabilityOwnership: the mark of the nodes one builder may change in place.
package unnamed;

public final class Ownership {
    public final byte kind;

    public Ownership(byte kind) {
        this.kind = kind;
    }
}
