// Stand-in for the UI library's layout-aware node: told of its size after each measure.
package unnamed;

public interface LayoutAwareModifierNode {
    /** onRemeasured with the packed size (see rx2). */
    void b(long size);
}
