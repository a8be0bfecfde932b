// Stand-in for the UI library's SemanticsPropertyKey as the map pins declare theirs (name only, default merge: the child's value wins).
package unnamed;

public final class RegistryKey {
    public final String name;

    public RegistryKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
