// Stand-in: kotlin-reflect's TypeParameterDescriptor.
package unnamed;

public interface TypeParameterDescriptor extends ClassifierDescriptor {
}
