// Stand-in for the UI library's DrawScope drawing helpers in their default-argument form (drawOutline of a shape, draw of a
// painter). The stand-in renders nothing, so they draw nothing.
package unnamed;

public final class DrawOps {
    private DrawOps() {
    }

    public static void drawShape(Object drawScope, Object brushOrPath, Object outline, float alpha, Object style, int mask) {
    }

    public static void drawPainter(Object drawScope, Object painter, long topLeft, long size, float alpha, Object colorFilter, int mask) {
    }
}
