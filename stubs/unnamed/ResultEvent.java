// Stand-in for the UI library's Canvas under the tree's name: the platform canvas it draws on (none in the stand-in, which renders nothing); begin/end save and restore it.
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

    /** restore(). */
    public void end() {
        if (this.nativeCanvas != null) {
            this.nativeCanvas.restore();
        }
    }
}
