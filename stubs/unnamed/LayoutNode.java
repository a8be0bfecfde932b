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
        this.modifier = modifier != null ? modifier : EmptyModifier.INSTANCE;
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
