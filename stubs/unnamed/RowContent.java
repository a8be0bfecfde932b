// Stand-in for the layout library's RowScope under the tree's name (RowScopeInstance implements it): weighted = Modifier.weight(1f).
package unnamed;

public interface RowContent {
    static Modifier2 weighted(RowContent scope, Modifier modifier) {
        return modifier.then(new WeightElement(1.0f, true));
    }
}
