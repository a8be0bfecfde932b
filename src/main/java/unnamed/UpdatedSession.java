/*
 * Value type for a session update, pairing a topic with a LinkedHashMap of namespaces; equality,
 * hash and text all use both fields.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class UpdatedSession extends HttpHeaderBase implements ModalEvent {
    public final String topic;
    public final LinkedHashMap namespaces;

    public UpdatedSession(String topic, LinkedHashMap namespaces) {
        // getClass() throws NullPointerException for a null topic.
        topic.getClass();
        this.topic = topic;
        this.namespaces = namespaces;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpdatedSession)) return false;
        UpdatedSession session = (UpdatedSession) obj;
        return gz2.w(this.topic,
                session.topic) && namespaces.equals(
                session.namespaces);
    }

    @Override
    public final int hashCode() {
        // For example, topic hash 2 and namespaces hash 5 give 67.
        return namespaces.hashCode() + topic.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "UpdatedSession(topic=" +
                topic + ", namespaces=" + namespaces + ")";
    }
}
