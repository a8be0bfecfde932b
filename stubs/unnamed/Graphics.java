package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in helper for the graphic leaves and controls of Compose (Image, Icon, Button,
 * IconButton) that the tree calls under many names: nodes that the dump shows.
 */
public final class Graphics {
    static final MeasurePolicy IMAGE = new MeasurePolicy("Image");
    static final MeasurePolicy ICON = new MeasurePolicy("Icon");
    static final MeasurePolicy BUTTON = new MeasurePolicy("Button");

    private Graphics() {
    }

    private static Modifier base(Modifier modifier) {
        return modifier != null ? modifier : EmptyModifier.INSTANCE;
    }

    public static void image(String description, Modifier modifier, Composer composer) {
        NodeEmitter.leaf(composer, IMAGE, description != null ? base(modifier).then(new DescriptionElement(description)) : base(modifier));
    }

    public static void icon(String description, Modifier modifier, Composer composer) {
        NodeEmitter.leaf(composer, ICON, description != null ? base(modifier).then(new DescriptionElement(description)) : base(modifier));
    }

    /** A button: a clickable node (when enabled) with its label in a Text. */
    public static void button(String label, Function0 onClick, Modifier modifier, boolean enabled, Composer composer) {
        NodeEmitter.open(composer, BUTTON, base(modifier).then(new ClickableElement(onClick, enabled)));
        NodeEmitter.text(composer, label, null);
        composer.end(true);
    }

    /** An icon button: a clickable node (when enabled) described by its label. */
    public static void iconButton(String description, Function0 onClick, Modifier modifier, boolean enabled, Composer composer) {
        Modifier m = base(modifier).then(new ClickableElement(onClick, enabled));
        NodeEmitter.leaf(composer, BUTTON, description != null ? m.then(new DescriptionElement(description)) : m);
    }
}
