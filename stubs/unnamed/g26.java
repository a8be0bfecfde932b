// Stand-in for Compose's SemanticsPropertyReceiver under an obfuscated name: b sets a property (SemanticsConfig is one).
package unnamed;

public interface g26 {
    void b(Object key, Object value);
}
