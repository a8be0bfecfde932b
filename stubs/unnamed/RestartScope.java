package unnamed;

/** Stand-in: the restart scope that endRestartGroup returns; every scope name of the tree is a supertype. */
public class RestartScope extends ScopeUpdateRecord {
}
