// Stand-in: Compose's ComposeUiNode interface under its obfuscated name; b is its companion (the node factory and setters).
package unnamed;

public interface br0 {
    NodeFactory b = NodeFactories.COMPANION;
}
