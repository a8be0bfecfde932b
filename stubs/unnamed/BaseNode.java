// Stand-in: the base interface of the descriptor nodes that expose a text style (no member of it is called).
package unnamed;

public interface BaseNode {
}
