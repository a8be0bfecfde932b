// Stand-in for the context a node factory creates a node in: no member is read on it.
package unnamed;

public interface NodeContext {
}
