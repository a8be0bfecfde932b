// Stand-in for a read-only code field: the text in a box of the given width (dp).
package unnamed;

public final class TextField {
    private TextField() {
    }

    /** text(value, width, modifier, style, composer, changed, defaults): bit 8 of defaults takes the default style. */
    public static void text(String value, float width, Modifier modifier, Object style, Composer composer, int changed, int defaults) {
        NodeEmitter.text(composer, value, SizeModifiers.width(modifier != null ? modifier : EmptyModifier.INSTANCE, width));
    }
}
