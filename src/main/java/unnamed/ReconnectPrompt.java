/*
 * Value object that pairs a reconnect change with a last-exit status; its equality, hash and text
 * are all built from both fields.
 */
package unnamed;

public final class ReconnectPrompt {

    public final ReconnectChange change;

    public final LastExit status;

    public ReconnectPrompt(
            ReconnectChange change,
            LastExit status
    ) {
        // getClass() throws NullPointerException for a null argument, so both fields are never
        // null, which hashCode relies on.
        change.getClass();
        status.getClass();
        this.change = change;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReconnectPrompt)) {
            return false;
        }
        ReconnectPrompt that = (ReconnectPrompt) other;
        if (!CollectionUtils2.areEqual(this.change, that.change)) {
            return false;
        }
        if (!CollectionUtils2.areEqual(this.status, that.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the change's hash plus the status hash.
        int result = change.hashCode() * 31;

        int exitHash = status.hashCode();

        return exitHash + result;
    }

    @Override
    public String toString() {
        // Produces text of the form ReconnectPrompt(change=..., status=...) from each field's own
        // string form.
        StringBuilder sb =
                new StringBuilder();

        sb.append("ReconnectPrompt");
        sb.append('(');

        sb.append("change=");
        sb.append(change);
        sb.append(", status=");
        sb.append(status);

        sb.append(')');

        return sb.toString();
    }
}
