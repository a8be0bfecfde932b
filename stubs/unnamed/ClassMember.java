// Stand-in: kotlin-reflect's ClassifierDescriptor among a scope's contributed declarations; it declares nothing.
package unnamed;

public interface ClassMember {
}
