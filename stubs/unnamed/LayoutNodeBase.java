// Stand-in for a modifier node whose layout bounds are read: node.attached tells whether it is in a layout now.
package unnamed;

public class LayoutNodeBase {
    public final State node = new State();

    public static final class State {
        public boolean attached;
    }
}
