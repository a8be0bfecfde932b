// Stand-in for a merged kind-switch holder that a scope callback returns: the lifecycle, the value and the node coordinator it was built with.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class IoOperation {
    public final Lifecycle lifecycle;
    public final Object value;
    public final Object coordinator;
    public final byte kind;

    public IoOperation(Lifecycle lifecycle, Object value, Object coordinator, byte kind) {
        this.lifecycle = lifecycle;
        this.value = value;
        this.coordinator = coordinator;
        this.kind = kind;
    }
}
