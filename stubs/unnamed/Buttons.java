package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in: the app's TV button under this holder's name (label, onClick, modifier, style, icon, enabled); see Graphics. */
public final class Buttons {
    private Buttons() {
    }

    public static void button(String label, Function0 onClick, Modifier modifier, ButtonStyle style, ButtonIcon icon, boolean enabled, Composer composer, int changed, int defaults) {
        Graphics.button(label, onClick, (defaults & 4) != 0 ? null : modifier, (defaults & 32) != 0 || enabled, composer);
    }

    /** The search field's clear button: a clickable node that runs onClear. */
    public static void clearButton(int changed, Function0 onClear, Composer composer, Modifier modifier, boolean unused) {
        Graphics.iconButton(null, onClear, modifier, true, composer);
    }

    /** The app's info card (title, a modifier, the row scope, subtitle, icon, onClick, selected, trailing content): a clickable node with its texts, icon and trailing content. */
    public static void infoCard(String title, Modifier modifier, Object rowScope, String subtitle, AppIcon icon, Function0 onClick, boolean selected, Object trailing,
            Composer composer, int changed, int defaults) {
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        NodeEmitter.open(composer, Graphics.BUTTON, base.then(new ClickableElement(onClick, true)));
        if (icon != null) {
            Graphics.icon(icon.name(), null, composer);
        }
        NodeEmitter.text(composer, title, null);
        if (subtitle != null) {
            NodeEmitter.text(composer, subtitle, null);
        }
        NodeEmitter.invoke(trailing, rowScope, composer, 0);
        composer.end(true);
    }
}
