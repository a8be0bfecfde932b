// Stand-in for what a node factory reads to create a node: no member is read on it.
package unnamed;

public interface NodeInput {
}
