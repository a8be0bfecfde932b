package unnamed;

/**
 * Stand-in for Compose's MeasurePolicy: nothing is measured; a policy names the kind of node
 * it lays out (Box, Row, Column, Text ...), which the dump shows.
 */
public class MeasurePolicy implements LayoutNode.NodeKind, LayoutPolicy, RowPolicy, RowMeasurePolicy, ColumnMeasurePolicy, ColumnPolicy, BoxMeasurePolicy, ProvidedValues {
    public static final MeasurePolicy TEXT = new MeasurePolicy("Text");
    public static final MeasurePolicy LEAF = new MeasurePolicy("Leaf");

    public final String kind;

    public MeasurePolicy(String kind) {
        this.kind = kind;
    }

    /** Box's policy (maybeCachedBoxMeasurePolicy). */
    public static MeasurePolicy box(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("Box");
    }

    /** Row's policy (rowMeasurePolicy). */
    public static MeasurePolicy row(Object arrangement, Object alignment) {
        return new MeasurePolicy("Row");
    }

    /** Column's policy (columnMeasurePolicy). */
    public static MeasurePolicy column(Object arrangement, Object alignment) {
        return new MeasurePolicy("Column");
    }

    @Override
    public String nodeKind() {
        return this.kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MeasurePolicy && ((MeasurePolicy) other).kind.equals(this.kind);
    }

    @Override
    public int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public String toString() {
        return this.kind;
    }
}
