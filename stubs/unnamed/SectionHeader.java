// Stand-in for a section's header: its title and the resource id of its localized subtitle, plain data.
package unnamed;

public class SectionHeader {
    public final String title;
    public final int subtitleKey;

    public SectionHeader(String title, int subtitleKey) {
        this.title = title;
        this.subtitleKey = subtitleKey;
    }
}
