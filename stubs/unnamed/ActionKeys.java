// Stand-in for the UI library's semantics action keys as merged code passes them to a ValueConsumer: primary is the click action.
package unnamed;

public final class ActionKeys {
    public static final ColumnType primary = new ColumnDefinitions.Key("OnClick");

    private ActionKeys() {
    }
}
