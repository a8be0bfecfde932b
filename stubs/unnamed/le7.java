// Stand-in for Compose's ValueHolder of a composition local under an obfuscated name: its value read against the locals in force.
package unnamed;

public interface le7 {
    Object a(CompositionLocalMap locals);
}
