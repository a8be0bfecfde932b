/*
 * Composes one clickable row: a bar 56 high with a background and the default shape, holding the
 * action content, a text label and optional trailing content, separated by spacers. The stored
 * fields feed the modifier, the label style and the content slots when the composer invokes this
 * function.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class PanelContent implements Function2 {
    public final Modifier2 modifier;
    public final Function0 style;
    public final long duration;
    public final ComposableBlock action;
    public final long offset;
    public final String text;
    public final Function3 trailing;

    public PanelContent(Modifier2 modifier, Function0 style, long duration, ComposableBlock action, long offset, String text, Function3 trailing) {
        this.modifier = modifier;
        this.style = style;
        this.duration = duration;
        this.action = action;
        this.offset = offset;
        this.text = text;
        this.trailing = trailing;
    }

    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        UiComposer composer = (UiComposer) obj;
        // shouldRun gets bit 0 of the flags and whether the low two bits differ from 2; when it
        // returns false, the whole body is skipped through skipToEnd.
        if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            Modifier2 padding = ModifierChain.wrap(LayoutKit.padding(CollectionUtils2.background(SizeModifiers.height(ClickModifiers.clickable(this.modifier, false, null, null, this.style, 15), 56.0f), this.duration, ShapeSet.DEFAULT_SHAPE), 8.0f, 0.0f, 2));
            VerticalAlignment alignment = Alignments.CENTER_VERTICAL;
            RowPolicy policy = RowPolicies.rowPolicy(LayoutKit.ROW_ARRANGEMENT, alignment, composer, 48);
            // The compound key's hash is stored on the node through SET_KEY below.
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalsMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, padding);
            NodeFactories.COMPANION.getClass();
            // The node must be started and then created or reused before the setters below apply
            // policy, locals, key and modifier to it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.reuseNode();
            }
            CommonUtils.updateStateIfChanged(TypeConstructors.SET_POLICY, composer, policy);
            CommonUtils.updateStateIfChanged(TypeConstructors.SET_LOCALS, composer, locals);
            Integer valueOf = Integer.valueOf(keyHash);
            CommonUtils.updateStateIfChanged(TypeConstructors.SET_KEY, composer, valueOf);
            CommonUtils.emitUnitValue(composer);
            CommonUtils.updateStateIfChanged(TypeConstructors.SET_MODIFIER, composer, materialized);
            this.action.invoke(Boolean.TRUE, composer, 0);
            Spacers.space(10.0f, composer, 6);
            // The label style is the composer's current body style, copied with offset passed in.
            ResolvedFamily textStyle = ResolvedFamily.copy(((TypeScale) composer.read(TypeLocals.CURRENT)).body, this.offset, 0L, null, null, null, 0L, 0L, null, null, 0, 16777214);
            WeightModifier weight = new WeightModifier(1.0f, true);
            Labels.label(this.text, weight, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65532);
            Function3 trailingContent = this.trailing;
            // Each case opens its own group key, so the two layouts are recorded under different
            // groups.
            if (trailingContent == null) {
                composer.startGroup(-929158385);
                composer.endGroup(false);
            } else {
                composer.startGroup(-929158384);
                // Trailing content gets 10 of space before it and 8 after; the null case adds
                // nothing beyond the label.
                Spacers.space(10.0f, composer, 6);
                trailingContent.invoke(Boolean.TRUE, composer, 0);
                Spacers.space(8.0f, composer, 6);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            return Unit.INSTANCE;
        }
        composer.skipToEnd();
        return Unit.INSTANCE;
    }
}
