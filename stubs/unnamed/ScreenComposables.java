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

    /** The wallet picker's entry row (entry, callbacks): a node of the entry; neither model has a member read here. */
    public static void renderContentModel(PickerEntry entry, PickerCallbacks callbacks, Composer composer, int changed) {
        NodeEmitter.leaf(composer, new MeasurePolicy("PickerEntry"), null);
    }

    /** The TV button-like composable its restart lambda (ComposableInvoker) re-invokes; its body is not in this tree, so the
     *  stand-in emits one node carrying both modifiers; the style specs and the arity-1 block are passed through unopened. */
    public static void apply(Modifier2 state, ModifierChain modifier, DirectionSpec direction, boolean enabled, DensitySpec density, boolean clip,
            ColorSpec colors, TextStyleSpec textStyle, ShapeSpec shape, BorderSpec border, ElevationSpec elevation, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int changed1, int defaults) {
        Modifier chain = modifier != null ? modifier : EmptyModifier.INSTANCE;
        NodeEmitter.leaf(composer, new MeasurePolicy("ScreenButton"), state != null ? chain.then(state) : chain);
    }
}
