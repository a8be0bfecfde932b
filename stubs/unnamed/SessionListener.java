// Stand-in for a merged kind-switch listener that a bottom sheet's owner builds over itself (kind 1); nothing reads it back.
package unnamed;

public final class SessionListener {
    public final Object owner;
    public final byte kind;

    public SessionListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
