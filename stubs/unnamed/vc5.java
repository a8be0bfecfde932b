package unnamed;

/** Stand-in: the restart scope under its obfuscated name (see RecomposeScope). */
public class vc5 extends ScopeUpdateRecord {
}
