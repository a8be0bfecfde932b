package unnamed;

/** Stand-in: the restart scope under another name of the tree (see RecomposeScope). */
public class ScopeUpdateRecord extends RecomposeScope {
}
