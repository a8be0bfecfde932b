// Stand-in for Compose's DrawContext under its obfuscated name: A() the size (packed floats), r() the canvas (i() saves its state), s the transform; nothing is drawn in the stand-in.
package unnamed;

public class ht {
    public long size;
    public Object s;
    private final CanvasState canvas = new CanvasState();

    public long A() {
        return this.size;
    }

    public CanvasState r() {
        return this.canvas;
    }

    /** The canvas as far as the painters use it: how many states are saved. */
    public static final class CanvasState {
        public int saveCount;

        public void i() {
            this.saveCount++;
        }
    }
}
