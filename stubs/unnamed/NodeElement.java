// Stand-in: Compose's ModifierNodeElement under the name the tree's Kotlin elements extend (see ModifierNodeElement).
package unnamed;

public abstract class NodeElement<N> extends ModifierNodeElement<N> {
}
