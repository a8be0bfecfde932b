// Stand-in for a section's row model: title, label and the resource id of its localized text, plain data.
package unnamed;

public class SectionItem {
    public final String title;
    public final String label;
    public final int key;

    public SectionItem(String title, String label, int key) {
        this.title = title;
        this.label = label;
        this.key = key;
    }
}
