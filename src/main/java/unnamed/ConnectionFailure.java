/*
 * Wraps one connection outcome as a failure value; equality, hashing and the text form all come
 * from that single outcome.
 */
package unnamed;

public final class ConnectionFailure {

    public final ConnectionOutcome outcome;

    public ConnectionFailure(ConnectionOutcome outcome) {
        this.outcome = outcome;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ConnectionFailure) {
            ConnectionFailure that = (ConnectionFailure) other;
            return CollectionUtils2.areEqual(this.outcome, that.outcome);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A null outcome makes this throw NullPointerException.
        return this.outcome.hashCode();
    }

    public String toString() {
        return "Fail(outcome=" + this.outcome + ")";
    }
}
