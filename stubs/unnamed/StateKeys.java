package unnamed;

/** Stand-in: the ComposeUiNode setters (see NodeSetter) under this holder's names. */
public final class StateKeys {
    public static final NodeSetter LOCALS = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter COMPOSITE_KEY = NodeSetter.LOCALS;
    public static final NodeSetter CONTEXT_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter MODIFIER = NodeSetter.MODIFIER;
    public static final NodeSetter SET_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;

    /** The key a single-local map serves, and the key it is read with (one key). */
    public static final StateKey OWNED = new StateKey();
    public static final StateKey CURRENT = OWNED;

    /** Updater.set. */
    public static void update(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        NodeEmitter.set(composer, setter, value);
    }

    /** The apply between the key hash and the modifier: nothing to do here. */
    public static void applyPending(Composer composer) {
    }

    private StateKeys() {
    }
}
