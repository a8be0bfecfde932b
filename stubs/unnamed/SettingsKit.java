package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for UI-library settings widgets: a section title Text, an option button (a clickable Row with
 * its label) and a radio option (a clickable Row with name, detail and a radio mark); called members only.
 */
public final class SettingsKit {
    static final MeasurePolicy ROW = MeasurePolicy.row(null, null);

    private SettingsKit() {
    }

    private static Modifier base(Modifier modifier) {
        return modifier != null ? modifier : EmptyModifier.INSTANCE;
    }

    /** sectionTitle(text, modifier, topPadding, composer, changed, defaults). */
    public static void sectionTitle(String text, Modifier modifier, float topPadding, Composer composer, int changed, int defaults) {
        NodeEmitter.text(composer, text, modifier);
    }

    /** optionButton(label, onClick, modifier, icon, selected, checked, enabled, height, style, secondaryStyle, extra, composer, changed...). */
    public static void optionButton(String label, Function0 onClick, Modifier modifier, Object icon, boolean selected, boolean checked, boolean enabled,
            float height, Object style, Object secondaryStyle, int extra, Composer composer, int changed, int changed1, int defaults) {
        NodeEmitter.open(composer, ROW, base(modifier).then(new ClickableElement(onClick, enabled)));
        NodeEmitter.text(composer, label, null);
        composer.end(true);
    }

    /** radioOption(name, selected, onClick, modifier, detail, composer, changed). */
    public static void radioOption(String name, boolean selected, Function0 onClick, Modifier modifier, String detail, Composer composer, int changed) {
        NodeEmitter.open(composer, ROW, base(modifier).then(new ClickableElement(onClick, true)));
        Graphics.icon(selected ? "selected" : "not selected", null, composer);
        NodeEmitter.text(composer, name, null);
        if (detail != null) {
            NodeEmitter.text(composer, detail, null);
        }
        composer.end(true);
    }

    /** The name resource of a DNS provider (see ResourceLookup.nameRes). */
    public static int titleRes(DnsProvider provider) {
        return ResourceLookup.nameRes(provider);
    }
}
