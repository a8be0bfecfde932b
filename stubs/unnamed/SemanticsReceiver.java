package unnamed;

/** Stand-in: a name under which the tree holds Compose's SemanticsPropertyReceiver (see SemanticsConfig). */
public interface SemanticsReceiver {
    void set(Object key, Object value);
}
