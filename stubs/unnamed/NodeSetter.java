package unnamed;

import kotlin.Unit;

/**
 * Stand-in for the ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier): each puts one value on the node that it is applied to.
 */
public final class NodeSetter implements ChangeKey, IntUpdateBlock {
    public static final NodeSetter MEASURE_POLICY = new NodeSetter((byte) 0);
    public static final NodeSetter LOCALS = new NodeSetter((byte) 1);
    public static final NodeSetter KEY_HASH = new NodeSetter((byte) 2);
    public static final NodeSetter MODIFIER = new NodeSetter((byte) 3);

    public final byte kind;

    private NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object nodeArg, Object value) {
        LayoutNode node = (LayoutNode) nodeArg;
        // Compose uses one lambda per setter; here kind picks the branch, and any kind other than
        // 0, 1 or 2 sets the modifier.
        switch (this.kind) {
            case 0:
                node.setMeasurePolicy(value);
                break;
            case 1:
                node.locals = (CompositionLocalMap) value;
                break;
            case 2:
                node.compositeKeyHash = ((Number) value).intValue();
                break;
            default:
                node.setModifier((Modifier2) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
