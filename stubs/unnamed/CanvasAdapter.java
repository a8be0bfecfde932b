// Stand-in: the platform canvas behind the UI library's Canvas (nativeCanvas).
package unnamed;

public final class CanvasAdapter {
    private CanvasAdapter() {
    }

    public static android.graphics.Canvas toCanvas(ResultEvent canvas) {
        return canvas.nativeCanvas;
    }
}
