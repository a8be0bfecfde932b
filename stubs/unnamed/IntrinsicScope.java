// Stand-in for the UI library's IntrinsicMeasureScope: the scope intrinsic sizes are asked in (its layout direction).
package unnamed;

public interface IntrinsicScope {
    LayoutDirectionKind getLayoutDirection();
}
