package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's composer: a group tree matched by key, remembered slots,
 * node groups that build LayoutNodes, no skipping (every body runs on each pass).
 * All composer names of the tree (eh2, UiComposer, ComposeContext) are subclasses of this one,
 * so that one runtime object serves them all; member aliases are declared here.
 */
public class Composer extends GroupComposer implements CompositionHandle {
    /** Key of a node group (startReusableNode/startNode). */
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;

    // Aliases of one flag: whether the current group is new.
    public boolean inserting;
    public boolean S;
    public boolean isInserting;
    // Aliases of one value: the compound key hash of the current group.
    public long compoundKeyHash;
    public long T;
    public long compositeKeyHash;
    public long compositionId;
    public long keyHash;
    public long compositionKey;
    public long compoundKey;
    public long groupKey;
    // Aliases of the context that launched effects run in.
    public CoroutineContext effectContext;
    public CoroutineContext dispatcher;

    final Composition composition;
    private Frame frame;
    /** The slot that the last rememberedValue() read: its updateRememberedValue() writes there, whatever comparisons came between. */
    private int readSlot = -1;
    final ArrayList<Object> remembered = new ArrayList<>();
    final ArrayList<Object> forgotten = new ArrayList<>();
    final ArrayList<Function0> sideEffects = new ArrayList<>();

    /** One open group: where the next child group and the next slot are matched. */
    static final class Frame {
        final Frame parent;
        final Group group;
        final boolean inserting;
        final long hash;
        final CompositionLocalMap locals;
        int child;
        int slot;

        Frame(Frame parent, Group group, boolean inserting, long hash, CompositionLocalMap locals) {
            this.parent = parent;
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
        }
    }

    /** A group of the tree: its key, its remembered slots, its child groups, its node if any. */
    static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;
        RestartScope scope;

        Group(int key, Object dataKey, boolean isNode) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
        }
    }

    public Composer(Composition composition, CoroutineContext effectContext) {
        this.composition = composition;
        this.effectContext = effectContext;
        this.dispatcher = effectContext;
    }

    // ---- composition pass (driven by Composition) ----

    final void startRoot(Group root, CompositionLocalMap locals) {
        this.frame = new Frame(null, root, root.slots.isEmpty() && root.children.isEmpty(), 0L, locals);
        publish();
    }

    final void endRoot() {
        while (this.frame.parent != null) {
            end(false);
        }
        finish(this.frame);
        this.frame = null;
    }

    /** Nodes directly below a group: node groups give their node, other groups are looked through. */
    static void collectNodes(Group group, ArrayList<LayoutNode> out) {
        for (Group child : group.children) {
            if (child.isNode) {
                if (child.node != null) {
                    out.add(child.node);
                }
            } else {
                collectNodes(child, out);
            }
        }
    }

    private void publish() {
        Frame f = this.frame;
        boolean ins = f.inserting;
        this.inserting = ins;
        this.S = ins;
        this.isInserting = ins;
        long h = f.hash;
        this.compoundKeyHash = h;
        this.T = h;
        this.compositeKeyHash = h;
        this.compositionId = h;
        this.keyHash = h;
        this.compositionKey = h;
        this.compoundKey = h;
        this.groupKey = h;
    }

    private void start(int key, Object dataKey, boolean isNode, CompositionLocalMap locals) {
        Frame parent = this.frame;
        ArrayList<Group> children = parent.group.children;
        int at = parent.child;
        Group group = null;
        boolean inserting = parent.inserting;
        if (!inserting) {
            for (int i = at; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && candidate.isNode == isNode && Objects.equals(candidate.dataKey, dataKey)) {
                    group = candidate;
                    if (i != at) {
                        children.remove(i);
                        children.add(at, candidate);
                    }
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key, dataKey, isNode);
            children.add(at, group);
            inserting = true;
        }
        parent.child = at + 1;
        long hash = (Long.rotateLeft(parent.hash, 3) ^ key) ^ (dataKey != null ? dataKey.hashCode() : 0);
        this.frame = new Frame(parent, group, inserting, hash, locals != null ? locals : parent.locals);
        this.readSlot = -1;
        publish();
    }

    /** Closes the current group: groups and slots that were not reached this pass are dropped. */
    private void finish(Frame f) {
        Group g = f.group;
        while (g.children.size() > f.child) {
            dispose(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > f.slot) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
        if (g.isNode && g.node != null) {
            ArrayList<LayoutNode> nodes = new ArrayList<>();
            collectNodes(g, nodes);
            g.node.setChildren(nodes);
        }
    }

    private void dispose(Group g) {
        if (g.node != null) {
            g.node.detach();
        }
        for (int i = g.children.size() - 1; i >= 0; i--) {
            dispose(g.children.get(i));
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            if (!this.remembered.remove(value)) {
                this.forgotten.add(value);
            }
        }
    }

    /** Ends the current group (false) or node (true). */
    public void end(boolean isNode) {
        Frame f = this.frame;
        if (f.parent == null) {
            return;
        }
        finish(f);
        this.frame = f.parent;
        this.readSlot = -1;
        publish();
    }

    // ---- groups ----

    public void startReplaceGroup(int key) {
        start(key, null, false, null);
    }

    public void startReplaceableGroup(int key) {
        start(key, null, false, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey, false, null);
    }

    public Composer startRestartGroup(int key) {
        start(key, null, false, null);
        return this;
    }

    /** Ends a restart group; its scope keeps the block that the caller stores (never needed: each pass starts at the root). */
    public RestartScope endRestartGroup() {
        Group g = this.frame.group;
        if (g.scope == null) {
            g.scope = new RestartScope();
        }
        end(false);
        return g.scope;
    }

    public void startDefaults() {
        start(DEFAULTS_KEY, null, false, null);
    }

    public void endDefaults() {
        end(false);
    }

    /** Defaults are always computed again. */
    public boolean getDefaultsInvalid() {
        return true;
    }

    /** No skipping: every body runs. */
    public boolean shouldExecute(int forced, boolean paramsChanged) {
        return true;
    }

    /** Keeps the current group's content as it was. */
    public void skipToGroupEnd() {
        Frame f = this.frame;
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
    }

    /** Keeps the next child group as it was. */
    public void skipCurrentGroup() {
        Frame f = this.frame;
        if (f.child < f.group.children.size()) {
            f.child++;
        }
    }

    // ---- nodes ----

    public void startReusableNode() {
        start(NODE_KEY, null, true, null);
    }

    public void startNode() {
        startReusableNode();
    }

    public void createNode(Function0 factory) {
        this.frame.group.node = (LayoutNode) factory.invoke();
    }

    public void useNode() {
        Group g = this.frame.group;
        if (g.node == null) {
            g.node = new LayoutNode();
        }
    }

    /** The node of the innermost open node group. */
    public final LayoutNode currentNode() {
        for (Frame f = this.frame; f != null; f = f.parent) {
            if (f.group.isNode) {
                return f.group.node;
            }
        }
        return this.composition.root;
    }

    /** Applies a node setter to the current node at once. */
    public void apply(Object value, Function2 block) {
        block.invoke(currentNode(), value);
    }

    // ---- slots ----

    public Object rememberedValue() {
        Frame f = this.frame;
        // A comparison kept by changed() that this pass did not make again is dropped, so the
        // remembered values stay matched in order whichever comparisons a pass makes.
        while (f.slot < f.group.slots.size() && f.group.slots.get(f.slot) instanceof Compared) {
            f.group.slots.remove(f.slot);
        }
        if (f.slot == f.group.slots.size()) {
            // A new slot's place is taken at once, before the comparisons that may follow the read.
            f.group.slots.add(ComposerEmpty.EMPTY);
        }
        this.readSlot = f.slot;
        return f.group.slots.get(f.slot++);
    }

    public void updateRememberedValue(Object value) {
        Frame f = this.frame;
        if (this.readSlot >= 0) {
            Object old = f.group.slots.set(this.readSlot, value);
            if (old != value) {
                forget(old);
                remember(value);
            }
        } else {
            f.group.slots.add(f.slot++, value);
            remember(value);
        }
        this.readSlot = -1;
    }

    private void remember(Object value) {
        if (value instanceof RememberObserver) {
            if (!this.forgotten.remove(value)) {
                this.remembered.add(value);
            }
        }
    }

    public boolean changed(Object value) {
        return compare(value, false);
    }

    public boolean changedInstance(Object value) {
        return compare(value, true);
    }

    /** A value that changed() keeps to compare the next pass's value with; a slot of its own kind. */
    private static final class Compared {
        Object value;

        Compared(Object value) {
            this.value = value;
        }
    }

    /**
     * Compares the value with the one kept at this place by the last pass (by identity or equality);
     * where the last pass kept none here (the comparison was skipped then), one is put in.
     */
    private boolean compare(Object value, boolean identity) {
        Frame f = this.frame;
        if (f.slot < f.group.slots.size() && f.group.slots.get(f.slot) instanceof Compared) {
            Compared kept = (Compared) f.group.slots.get(f.slot++);
            boolean same = identity ? kept.value == value : Objects.equals(kept.value, value);
            kept.value = value;
            return !same;
        }
        f.group.slots.add(f.slot++, new Compared(value));
        return true;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    // ---- locals and effects ----

    public Object consume(Object local) {
        return this.frame.locals.read((LocalKey) local);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return this.frame.locals;
    }

    /** Opens a group whose locals are the current ones with the provided values put in. */
    public void startProviders(Object[] values) {
        CompositionLocalMap map = this.frame.locals.with(values);
        start(-201, null, false, map);
    }

    public void endProviders() {
        end(false);
    }

    /** Runs the block after the composition is applied. */
    public void recordSideEffect(Function0 effect) {
        this.sideEffects.add(effect);
    }

    // ---- obfuscated and other member aliases used by the tree ----

    public final Composer b0(int key) { return startRestartGroup(key); }
    public final RestartScope t() { return endRestartGroup(); }
    public final boolean R(int forced, boolean paramsChanged) { return shouldExecute(forced, paramsChanged); }
    public final boolean shouldRun(int forced, boolean paramsChanged) { return shouldExecute(forced, paramsChanged); }
    public final boolean shouldRender(int forced, boolean paramsChanged) { return shouldExecute(forced, paramsChanged); }
    public final void U() { skipToGroupEnd(); }
    public final void skipGroup() { skipToGroupEnd(); }
    public final void skip() { skipToGroupEnd(); }
    public final void skipToEnd() { skipToGroupEnd(); }
    public final void Z(int key) { startReplaceGroup(key); }
    public final void startGroup(int key) { startReplaceGroup(key); }
    public final void openGroup(int key) { startReplaceGroup(key); }
    public final void a0(int key) { startReplaceableGroup(key); }
    public final void r(boolean isNode) { end(isNode); }
    public final void endGroup(boolean isNode) { end(isNode); }
    public final RestartScope endGroup() { return endRestartGroup(); }
    public final void closeGroup(boolean isNode) { end(isNode); }
    public final void endReplaceGroup(boolean isNode) { end(isNode); }
    public final void endReplaceableGroup(boolean isNode) { end(isNode); }
    public final void endRestartGroup(boolean isNode) { end(isNode); }
    public final void endNode(boolean isNode) { end(isNode); }
    public final void W() { startDefaults(); }
    public final void s() { endDefaults(); }
    public final boolean z() { return getDefaultsInvalid(); }
    public final boolean defaultsInvalid() { return getDefaultsInvalid(); }
    public final void d0() { startReusableNode(); }
    public final void beginNode() { startReusableNode(); }
    public final void startGroup() { startReusableNode(); }
    public final void l(Function0 factory) { createNode(factory); }
    public final void makeNode(Function0 factory) { createNode(factory); }
    public final void startProvider(Function0 factory) { createNode(factory); }
    public final void n0() { useNode(); }
    public final void reuseNode() { useNode(); }
    public final void startReusableGroup() { useNode(); }
    public final void record(Object value, Function2 block) { apply(value, block); }
    public final Object M() { return rememberedValue(); }
    public final Object nextSlot() { return rememberedValue(); }
    public final void k0(Object value) { updateRememberedValue(value); }
    public final void updateValue(Object value) { updateRememberedValue(value); }
    public final void storeSlot(Object value) { updateRememberedValue(value); }
    public final void updateRemembered(Object value) { updateRememberedValue(value); }
    public final boolean g(Object value) { return changed(value); }
    public final boolean changedObject(Object value) { return changed(value); }
    public final boolean changedRef(Object value) { return changedInstance(value); }
    public final boolean changedValue(Object value) { return changed(value); }
    public final boolean i(Object value) { return changedInstance(value); }
    public final boolean h(boolean value) { return changed(value); }
    public final boolean e(int value) { return changed(value); }
    public final boolean f(long value) { return changed(value); }
    public final boolean d(float value) { return changed(value); }
    public final boolean changedBoolean(boolean value) { return changed(value); }
    public final boolean changedBool(boolean value) { return changed(value); }
    public final boolean changedInt(int value) { return changed(value); }
    public final boolean changedLong(long value) { return changed(value); }
    public final boolean changedFloat(float value) { return changed(value); }
    public final Object k(Object local) { return consume(local); }
    public final Object readLocal(Object local) { return consume(local); }
    public final Object read(Object local) { return consume(local); }
    public final Object currentValue(Object local) { return consume(local); }
    public final CompositionLocalMap m() { return currentCompositionLocalMap(); }
    public final CompositionLocalMap currentLocalMap() { return currentCompositionLocalMap(); }
    public final CompositionLocalMap currentLocals() { return currentCompositionLocalMap(); }
    public final CompositionLocalMap localMap() { return currentCompositionLocalMap(); }
    public final CompositionLocalMap currentCompositeKey() { return currentCompositionLocalMap(); }
    public final CompositionLocalMap currentScope() { return currentCompositionLocalMap(); }
    public final CompositionLocalMap getContext() { return currentCompositionLocalMap(); }
}
