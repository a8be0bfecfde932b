package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for TV material's Button: a clickable node (when enabled) whose content is laid out in a row. */
public final class ToggleButtons {
    private static final MeasurePolicy BUTTON = new MeasurePolicy("Button");

    private ToggleButtons() {
    }

    public static void toggleButton(Function0 onClick, Modifier modifier, boolean enabled, ShapeSet shapes, ColorSet colors, ScaleSet scales, BorderSet borders,
                                    IndicatorSpec glow, Object interactionSource, Object content, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1001224372);
        Modifier clickable = (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new ClickableElement(onClick, enabled));
        NodeEmitter.layout(composer, BUTTON, clickable, RowScopeInstance.INSTANCE, content, 6);
        composer.end(false);
    }
}
