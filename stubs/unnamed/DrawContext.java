// Stand-in for the UI library's DrawContext (the canvas and size a draw scope draws into); the stand-in renders nothing, so nothing makes one.
package unnamed;

public interface DrawContext {
    ResultEvent getCanvas();

    default ResultEvent canvas() {
        return getCanvas();
    }

    /** The size drawn into (packed floats). */
    long getSize();

    /** The canvas transform: translate moves what is drawn next. */
    DrawTransform getTransform();

    interface DrawTransform {
        void translate(float dx, float dy);
    }

    /** Draws the content below (when the context is a content draw scope). */
    default void drawContent() {
    }
}
