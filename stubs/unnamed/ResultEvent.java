// Stand-in for the UI library's Canvas under the tree's name: the platform canvas it draws on (none in the stand-in, which renders nothing); begin/end (save/restore) save and restore it; drawPath fills a path with a paint.
package unnamed;

public class ResultEvent {
    public final android.graphics.Canvas nativeCanvas;

    public ResultEvent(android.graphics.Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    /** save(). */
    public void begin() {
        if (this.nativeCanvas != null) {
            this.nativeCanvas.save();
        }
    }

    public void save() {
        begin();
    }

    public void restore() {
        end();
    }

    public void drawPath(DrawPath path, PaintWrapper paint) {
        if (this.nativeCanvas != null) {
            this.nativeCanvas.drawPath(path.path, (android.graphics.Paint) paint.paint);
        }
    }

    /** restore(). */
    public void end() {
        if (this.nativeCanvas != null) {
            this.nativeCanvas.restore();
        }
    }
}
