package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's semantics modifier: its block runs on a SemanticsConfig when the node is described. */
public final class SemanticsElement implements Modifier2.Element, NodeSemantics.Source {
    public final boolean mergeDescendants;
    public final Function1 properties;

    public SemanticsElement(boolean mergeDescendants, Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    public static Modifier2 semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }

    /**
     * Only contentDescription and onClick reach the node, a value already there is kept, and
     * mergeDescendants is unread, unlike Compose.
     */
    @Override
    public void describe(NodeSemantics into) {
        SemanticsConfig config = new SemanticsConfig();
        this.properties.invoke(config);
        if (into.description == null) {
            into.description = config.contentDescription;
        }
        if (into.onClick == null) {
            into.onClick = config.onClick;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsElement && ((SemanticsElement) other).properties == this.properties && ((SemanticsElement) other).mergeDescendants == this.mergeDescendants;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.properties);
    }
}
