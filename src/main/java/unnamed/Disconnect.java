/*
 * Immutable value holding a session topic. Equality, hash and text form all depend on that one
 * string.
 */
package unnamed;

public final class Disconnect extends DimensionUtils {
    public final String sessionTopic;

    public Disconnect(String sessionTopic) {
        // getClass on a null argument throws NullPointerException, so sessionTopic is never null
        // and hashCode can call it directly.
        sessionTopic.getClass();
        this.sessionTopic = sessionTopic;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Disconnect)) return false;

        if (!CollectionUtils2.areEqual(this.sessionTopic, ((Disconnect) other).sessionTopic))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.sessionTopic.hashCode();
    }

    @Override
    public final String toString() {
        return TextJoin.concat("Disconnect(sessionTopic=", this.sessionTopic, ")");
    }
}
