// Stand-in: a merged strategy object ComposeStrategy keeps in statics by kind (nothing calls it).
package unnamed;

public final class SecondaryStrategy {
    public final byte kind;

    public SecondaryStrategy(byte kind) {
        this.kind = kind;
    }
}
