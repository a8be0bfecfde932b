// Stand-in: the enum that ComposeStrategy.toCode maps to a code (nothing in the tree names a constant of it).
package unnamed;

public enum Kind {
}
