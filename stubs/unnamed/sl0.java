// Stand-in: kotlin-reflect's ClassifierDescriptor under its obfuscated name: Q() is its default type.
package unnamed;

public interface sl0 {
    kd6 Q();
}
