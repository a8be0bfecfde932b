// Stand-in for a holder of UI semantics property keys as merged code passes them to a ValueConsumer: a disabled marker, the toggle state,
// two flag keys set to Unit, a string-valued key and a float-valued key. Each key is one object, compared by identity.
package unnamed;

public final class ColumnDefinitions {
    public static final ColumnType INACTIVE = new Key("Disabled");
    public static final ColumnType toggled = new Key("ToggleableState");
    public static final ColumnType FLAG_PRIMARY = new Key("FlagPrimary");
    public static final ColumnType FLAG_SECONDARY = new Key("FlagSecondary");
    public static final ColumnType column = new Key("Column");
    public static final ColumnType timestamp = new Key("Timestamp");

    private ColumnDefinitions() {
    }

    /** A named key. */
    public static final class Key implements ColumnType {
        public final String name;

        Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "SemanticsKey: " + this.name;
        }
    }
}
