package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's list items: a filter chip, a selectable option row, a text line in a row, and a
 * setting row (its name, a label beside it and a trailing icon).
 */
public final class ListItems {
    static final MeasurePolicy ROW = new MeasurePolicy("Row");

    private ListItems() {
    }

    private static Modifier base(Modifier modifier) {
        return modifier != null ? modifier : EmptyModifier.INSTANCE;
    }

    /** A chip that toggles its option: its label (the caption names the same option), checked while selected. */
    public static void filterChip(String label, boolean selected, Function1 onToggle, Modifier modifier, String caption, boolean enabled, float height,
            Composer composer, int changed, int defaults) {
        Modifier chip = base(modifier).then(new CheckedElement(selected, enabled ? new ToggleClick(onToggle, selected) : null));
        NodeEmitter.open(composer, ROW, chip);
        NodeEmitter.text(composer, label, null);
        composer.end(true);
    }

    /** A row showing a string resource, checked when selected. */
    public static void optionRow(int labelRes, int iconRes, Function0 onClick, Composer composer, boolean selected) {
        NodeEmitter.open(composer, ROW, EmptyModifier.INSTANCE.then(new CheckedElement(selected, onClick)));
        NodeEmitter.text(composer, StringResources.stringResource(labelRes, composer), null);
        composer.end(true);
    }

    /** One line of text in a row. */
    public static void textLine(Object scope, String text, Composer composer, int changed) {
        NodeEmitter.text(composer, text, null);
    }

    /** A setting's row: its name, the label beside it and the trailing icon; clicked as a whole when enabled. */
    public static void settingItem(AnnotatedString name, Object title, Function0 onClick, Modifier padding, Object modifier, String label, Object leading,
            Object supporting, Object trailing, boolean selected, Object colors, boolean enabled, float elevation, int maxLines, int minLines,
            Composer composer, int changed, int changed1, int defaults) {
        NodeEmitter.open(composer, ROW, base(padding).then(new ClickableElement(onClick, enabled)));
        NodeEmitter.text(composer, name.value, null);
        if (label != null) {
            NodeEmitter.text(composer, label, null);
        }
        if (trailing != null) {
            Graphics.icon(trailing.toString(), null, composer);
        }
        composer.end(true);
    }

    /** The chip's click: the option toggles to the state it is not in. */
    static final class ToggleClick implements Function0 {
        final Function1 onToggle;
        final boolean selected;

        ToggleClick(Function1 onToggle, boolean selected) {
            this.onToggle = onToggle;
            this.selected = selected;
        }

        @Override
        public Object invoke() {
            return this.onToggle.invoke(!this.selected);
        }
    }
}
