package unnamed;

/** Stand-in: the modifier under another name of the tree (see Modifier). */
public interface e34 extends ComposeModifier {
}
