// Stand-in for Material's Surface(modifier, shape, content) under this holder's name: a surface node holding its content; shape and colours are not drawn.
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Object shape, Object content, Composer composer, int changed) {
        NodeEmitter.layout(composer, RippleLocations2.SURFACE, modifier, null, content, 0);
    }
}
