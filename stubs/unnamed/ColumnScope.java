// Stand-in for Compose's ColumnScope: the receiver of a Column's content (ColumnScopeInstance.INSTANCE).
package unnamed;

public interface ColumnScope {
    /** Modifier.align(alignment) in a column (p80.a): the child is placed across the column by the alignment. */
    default Modifier2 a(Modifier modifier, Object alignment) {
        return modifier.then(new AlignElement(alignment));
    }
}
