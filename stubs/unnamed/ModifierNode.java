package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Compose's Modifier.Node: what a ModifierNodeElement makes. The LayoutNode that
 * holds the element attaches it (onAttach, a coroutineScope that lives while attached) and
 * detaches it when the element leaves. The chain fields that the tree's merged UI internals
 * read (kindSet, child, next, node, coordinator (a LayoutCoordinator) and their obfuscated twins) are kept but not
 * linked: nothing walks them in the stand-in.
 */
public abstract class ModifierNode implements ChainNode, NodeHolder {
    public int kindSet;
    public int aggregateChildKindSet;
    public int X;
    /** aggregateChildKindSet under its obfuscated name. */
    public int Y;
    public ModifierNode child;
    public ModifierNode next;
    public ModifierNode Z;
    public ModifierNode h0;
    public ModifierNode e;
    public ModifierNode node = this;
    public LayoutCoordinator coordinator;
    public boolean isAttached;
    private CoroutineScope scope;

    /** A scope that lives while the node is attached. */
    public final CoroutineScope getCoroutineScope() {
        if (this.scope == null) {
            CoroutineContext context = Dispatchers.getMain().getImmediate().plus(SupervisorKt.SupervisorJob(null));
            this.scope = CoroutineScopeKt.CoroutineScope(context);
        }
        return this.scope;
    }

    /** The node's scope under the name some nodes launch in (coroutineScope). */
    public final CoroutineScope nodeScope() {
        return getCoroutineScope();
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    /** Whether the node takes part (attached). */
    public boolean isActive() {
        return this.isAttached;
    }

    final void attach() {
        if (!this.isAttached) {
            this.isAttached = true;
            onAttach();
        }
    }

    final void detach() {
        if (this.isAttached) {
            onDetach();
            this.isAttached = false;
            if (this.scope != null) {
                JobKt.cancel(this.scope.getCoroutineContext(), null);
                this.scope = null;
            }
        }
    }

    // ChainNode: the same fields under the getter names.

    @Override
    public int getKindSet() {
        return this.kindSet;
    }

    @Override
    public ChainNode getChild() {
        return this.child;
    }

    @Override
    public ChainNode getParent() {
        return this.Z;
    }

    @Override
    public boolean getAttached() {
        return this.isAttached;
    }
}
