// Stand-in: kotlin-reflect's ClassifierDescriptor: Q() is its default type.
package unnamed;

public interface ClassifierDescriptor {
    kd6 Q();
}
