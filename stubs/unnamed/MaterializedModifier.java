package unnamed;

/** Stand-in: the modifier under another name of the tree (see Modifier). */
public interface MaterializedModifier extends Modifier {
}
