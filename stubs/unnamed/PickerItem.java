// Stand-in for one item of the picker: its model (with an id) and whether it is locked, plain data.
package unnamed;

public class PickerItem {
    public final Model model;
    public final boolean locked;

    public PickerItem(Model model, boolean locked) {
        this.model = model;
        this.locked = locked;
    }

    public static final class Model {
        public final String id;

        public Model(String id) { this.id = id; }

        /** The tile's texts and whether it can be picked (ContentRenderer kind 9 draws them). */
        public String title = "";
        public Object detail;
        public boolean enabled = true;
    }
}
