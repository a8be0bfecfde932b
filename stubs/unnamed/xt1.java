package unnamed;

/**
 * Stand-in for a merged class under its obfuscated name: the ComposeUiNode setters (n0 measure
 * policy, m0 locals, o0 key hash, l0 modifier) and, as an instance, neverEqualPolicy (G0).
 */
public final class xt1 implements MutationPolicy {
    public static final NodeSetter n0 = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter m0 = NodeSetter.LOCALS;
    public static final NodeSetter o0 = NodeSetter.KEY_HASH;
    public static final NodeSetter l0 = NodeSetter.MODIFIER;
    public static final xt1 G0 = new xt1();

    private xt1() {
    }

    /** neverEqualPolicy: every write is a change. */
    @Override
    public boolean areEqual(Object a, Object b) {
        return false;
    }
}
