// Stand-in: a merged holder of UI helpers; materializeModifier is ComposedModifier's materialize (see ModifierMaterializer).
package unnamed;

public final class ScreenComposables {
    private ScreenComposables() {
    }

    public static Modifier2 materializeModifier(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    private static final MeasurePolicy OPTION_LIST = new MeasurePolicy("OptionList");

    /** The option sheet's list: one text node per option, checked when it equals the selected value; a tap passes the option to onSelect.
     *  onDismiss belongs to a tap outside the sheet, which the stand-in does not have. */
    public static void optionList(java.util.List options, SelectionValue selected, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss,
            Composer composer, int changed) {
        NodeEmitter.open(composer, OPTION_LIST, null);
        for (Object option : options) {
            NodeEmitter.text(composer, String.valueOf(option), new CheckedElement(java.util.Objects.equals(option, selected), () -> {
                onSelect.invoke(option);
                return kotlin.Unit.INSTANCE;
            }));
        }
        composer.end(true);
    }
}
