// Stand-in: the UI library's node factory holder under the tree's name (instance is the one NodeFactory).
package unnamed;

public final class UiNodeFactory {
    public static final NodeFactory instance = NodeFactory.INSTANCE;
    public static final NodeFactory COMPANION = NodeFactory.INSTANCE;

    private UiNodeFactory() {
    }
}
