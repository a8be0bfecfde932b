// Stand-in for a layout node as a matrix transform is asked for it: only an attached node is transformed by its owner.
package unnamed;

public interface LayoutNodeRef {
    boolean isAttached();

    /** The coordinator the node is laid out by. */
    LayoutCoordinator coordinator();
}
