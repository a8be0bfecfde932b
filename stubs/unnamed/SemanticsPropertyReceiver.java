// Stand-in for Compose's SemanticsPropertyReceiver: b sets a property (SemanticsConfig is one).
package unnamed;

public interface SemanticsPropertyReceiver {
    void b(Object key, Object value);
}
