// Stand-in for the UI library's LayoutNodeDrawScope (the ContentDrawScope a draw node gets): its canvas draw scope, fills, drawContent. The stand-in renders nothing, so nothing makes one.
package unnamed;

public abstract class PaintScope implements NodeDrawScope, DrawTarget {
    /** The canvas draw scope drawn into (its size is the drawn area). */
    public DrawTarget context;

    /** drawRect$default(color, topLeft, size, alpha, style, defaults). */
    public abstract void fillRect(long color, long topLeft, long size, float alpha, Object style, int defaults);

    /** drawRoundRect(color, topLeft, size, cornerRadius). */
    public abstract void fillRoundRect(long color, long topLeft, long size, long cornerRadius);

    /** drawPath$default(path, color, style, defaults). */
    public abstract void fillPath(OutlinePath path, long color, FillMode style, int defaults);
}
