package unnamed;

/** Stand-in: a name under which the tree holds Compose's SemanticsPropertyReceiver (see SemanticsConfig). */
public interface SemanticsScope {
    void set(Object key, Object value);
}
