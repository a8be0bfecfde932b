// Stand-in for Material's Surface(modifier, shape, content) under this holder's name: a surface node holding its content; shape and colours are not drawn.
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Object shape, Object content, Composer composer, int changed) {
        NodeEmitter.layout(composer, RippleLocations2.SURFACE, modifier, null, content, 0);
    }

    /**
     * TV Material's clickable Surface(onClick, modifier, enabled, shape, colors, scale, border, glow, interactionSource, content) in its
     * $default form (defaults bit 2: enabled defaults to true): a surface node clickable while enabled, its content in a box scope;
     * shape, colours, scale, border and glow are not drawn.
     */
    public static void surface(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object scale, Object border,
            Object glow, Object interactionSource, Object content, Composer composer, int changed, int changed1, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        NodeEmitter.layout(composer, RippleLocations2.SURFACE, (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new ClickableElement(onClick, on)),
                BoxScopeInstance.INSTANCE, content, 0);
    }
}
