// Stand-in for an expandable option row as the settings list keys it: its title and body texts and its position (ordinal).
package unnamed;

public class OptionKind extends ExpandableRow {
    private final int ordinal;

    public OptionKind(int ordinal, int titleRes, int bodyRes) {
        super(titleRes, bodyRes);
        this.ordinal = ordinal;
    }

    public final int ordinal() { return ordinal; }
}
