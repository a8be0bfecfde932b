// Stand-in for the app's styled-button slot holder: the leading and trailing icon places, and the row content shown for a loaded action state.
package unnamed;

public final class ButtonSlots {
    private static final MeasurePolicy CONTENT = new MeasurePolicy("ButtonContent");

    public static final ButtonSlot LEADING = new ButtonSlot() {
        @Override
        public String toString() {
            return "leading";
        }
    };
    public static final ButtonSlot TRAILING = new ButtonSlot() {
        @Override
        public String toString() {
            return "trailing";
        }
    };

    private ButtonSlots() {
    }

    /** The row's content for a state that is neither absent nor an error: a node in the row. */
    public static void renderContent(RowContent rowScope, Composer composer, int changed) {
        NodeEmitter.leaf(composer, CONTENT, null);
    }
}
