// Stand-in: a settings row's key, bound as the first parameter of its statement.
package unnamed;

public final class SettingsKey {
    public final String name;

    public SettingsKey(String name) {
        this.name = name;
    }
}
