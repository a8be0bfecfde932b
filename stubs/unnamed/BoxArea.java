// Stand-in: Compose's BoxScope under another name of the tree (BoxScopeInstance implements it).
package unnamed;

public interface BoxArea extends BoxScope {
    Modifier2 align(Modifier modifier, Object alignment);
}
