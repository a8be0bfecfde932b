// Stand-in for the UI library's Surface under a merged holder's name (c): a surface node holding its content; shape and colours are not drawn.
package unnamed;

public final class RippleLocations2 {
    static final MeasurePolicy SURFACE = new MeasurePolicy("Surface");

    private RippleLocations2() {
    }

    public static void c(Modifier modifier, Object shape, long color, long contentColor, Object content, Composer composer, int changed, int defaults) {
        NodeEmitter.layout(composer, SURFACE, modifier, null, content, 0);
    }
}
