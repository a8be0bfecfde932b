// Stand-in for the UI library's vector path defaults: the default fill type (non-zero).
package unnamed;

public final class PathConstants {
    public static final int defaultMode = 0;

    private PathConstants() {
    }
}
