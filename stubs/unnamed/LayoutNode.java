package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Compose UI's LayoutNode: what a node group of the composition emits. It keeps
 * the four values that the ComposeUiNode setters give it (measure policy, locals, key hash,
 * modifier) and its child nodes in order; nothing is measured or drawn.
 */
public class LayoutNode {
    /** What the node is, for the dump: taken from its measure policy. */
    public String kind = "Node";
    public Object measurePolicy;
    public CompositionLocalMap locals;
    public int compositeKeyHash;
    public Modifier2 modifier = EmptyModifier.INSTANCE;
    private List<LayoutNode> children = Collections.emptyList();

    public List<LayoutNode> getChildren() {
        return this.children;
    }

    final void setChildren(List<LayoutNode> nodes) {
        this.children = nodes;
    }

    public void setMeasurePolicy(Object policy) {
        this.measurePolicy = policy;
        this.kind = policy instanceof NodeKind ? ((NodeKind) policy).nodeKind() : kindOf(policy);
    }

    private static String kindOf(Object policy) {
        if (policy == null) {
            return "Node";
        }
        String name = policy.getClass().getSimpleName();
        return name.isEmpty() ? "Node" : name;
    }

    public void setModifier(Modifier2 modifier) {
        List<Object> old = elements();
        this.modifier = modifier != null ? modifier : EmptyModifier.INSTANCE;
        List<Object> now = elements();
        // A node element at the same place with the same class takes over the old node.
        for (int i = 0; i < now.size(); i++) {
            Object element = now.get(i);
            if (element instanceof ModifierNodeElement) {
                ModifierNodeElement<?> e = (ModifierNodeElement<?>) element;
                Object before = i < old.size() ? old.get(i) : null;
                if (before != null && before != element && before.getClass() == element.getClass() && ((ModifierNodeElement<?>) before).node != null) {
                    e.adopt((ModifierNodeElement<?>) before);
                    old.set(i, null);
                }
                Object n = e.node();
                if (n instanceof ModifierNode) {
                    ((ModifierNode) n).attach();
                }
            }
        }
        for (Object before : old) {
            if (before instanceof ModifierNodeElement && !now.contains(before)) {
                Object n = ((ModifierNodeElement<?>) before).node;
                if (n instanceof ModifierNode) {
                    ((ModifierNode) n).detach();
                }
            }
        }
    }

    /** Detaches the nodes of this node's elements (it left the composition). */
    final void detach() {
        for (Object element : elements()) {
            if (element instanceof ModifierNodeElement) {
                Object n = ((ModifierNodeElement<?>) element).node;
                if (n instanceof ModifierNode) {
                    ((ModifierNode) n).detach();
                }
            }
        }
    }

    /** The modifier's elements, outermost first. */
    public List<Object> elements() {
        ArrayList<Object> out = new ArrayList<>();
        this.modifier.fold(out, new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object acc, Object element) {
                ((ArrayList<Object>) acc).add(element);
                return acc;
            }
        });
        return out;
    }

    /** A measure policy that names the kind of node it lays out (Box, Row, Column, Text ...). */
    public interface NodeKind {
        String nodeKind();
    }
}
