/*
 * Value object for whether a connection is available, with an optional reason.
 */
package unnamed;

public final class RelayConnectionState extends FontResolver {
    public final boolean isAvailable;
    public final ConnectionReason reason;

    /**
     * Default state: available, no reason.
     */
    public RelayConnectionState() {
        this(true, null);
    }

    public RelayConnectionState(boolean isAvailable, ConnectionReason reason) {
        this.isAvailable = isAvailable;
        this.reason = reason;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Equal when availability matches and Equality.equal holds for the two reasons, which
            // may be null.
            if (other instanceof RelayConnectionState)
                if (isAvailable == ((RelayConnectionState) other).isAvailable)
                    if (Equality.equal(reason, ((RelayConnectionState) other).reason))
                        return true;
            return false;
        }
        return true;
    }

    /**
     * A null reason adds 0. For example, available with no reason gives 1231 * 31 = 38161, since
     * Boolean.hashCode(true) is 1231.
     */
    public int hashCode() {
        int result = Boolean.hashCode(isAvailable);
        return (result * 31) + (reason == null ? 0 : reason.hashCode());
    }

    public String toString() {
        return "ConnectionState(isAvailable=" + isAvailable + ", reason=" + reason + ')';
    }
}
