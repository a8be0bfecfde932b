// Stand-in: a Material list item under an obfuscated name (S): a clickable row holding its icon (when it has one), its headline content and its supporting text.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class vq1 {
    private vq1() {
    }

    public static void S(String label, Function0 onClick, Object modifier, String supportingText, boolean selected, boolean hasIcon, boolean trailing,
            float tonalElevation, Object headlineContent, Object iconContent, int maxLines, Composer composer, int changed, int changed1, int defaults) {
        NodeEmitter.open(composer, MeasurePolicy.row(null, null), EmptyModifier.INSTANCE.then(new ClickableElement(onClick, true)));
        if (hasIcon) {
            NodeEmitter.invoke(iconContent, null, composer, 0);
        }
        NodeEmitter.invoke(headlineContent, null, composer, 0);
        if (supportingText != null) {
            NodeEmitter.text(composer, supportingText, null);
        }
        composer.end(true);
    }
}
