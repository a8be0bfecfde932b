// Stand-in for the UI library's Path() factory.
package unnamed;

public final class DrawPaths {
    private DrawPaths() {
    }

    public static DrawPath newPath() {
        return new DrawPath();
    }
}
