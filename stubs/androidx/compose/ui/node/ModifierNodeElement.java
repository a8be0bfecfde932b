package androidx.compose.ui.node;

/** Stand-in: Compose's ModifierNodeElement under its own name, the same as the tree's unnamed.ModifierNodeElement. */
public abstract class ModifierNodeElement<N> extends unnamed.ModifierNodeElement<N> {
}
