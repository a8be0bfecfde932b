// Stand-in: a settings row (key and text value), bound as the statement's two parameters.
package unnamed;

public final class SettingsField {
    public final String name;
    public final String value;

    public SettingsField(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
