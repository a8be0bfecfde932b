// Stand-in for the UI library's WindowInsets under the tree's name: the inset of each side for a density (and, for the horizontal sides, a layout direction).
package unnamed;

public interface SizeIntrinsics {
    int minIntrinsicWidth(ScaleContext density);

    int minIntrinsicHeight(ScaleContext density, LayoutOrientation layoutDirection);

    int maxIntrinsicWidth(ScaleContext density);

    int maxIntrinsicHeight(ScaleContext density, LayoutOrientation layoutDirection);
}
