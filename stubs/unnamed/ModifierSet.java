// Stand-in for the local carrying a section's flag to its content (false unless provided).
package unnamed;

public final class ModifierSet {
    public static final LocalKey flagLocal = new LocalKey("LocalSectionFlag", () -> Boolean.FALSE);

    private ModifierSet() {
    }
}
