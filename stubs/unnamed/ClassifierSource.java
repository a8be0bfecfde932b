// Stand-in: kotlin-reflect's ClassifierDescriptor as a wrapped scope returns it: a class or a type alias.
package unnamed;

public interface ClassifierSource extends ClassifierEntry {
}
