// Stand-in for a section's header: its title and the key of its localized subtitle, plain data.
package unnamed;

public class SectionHeader {
    public final String title;
    public final String subtitleKey;

    public SectionHeader(String title, String subtitleKey) {
        this.title = title;
        this.subtitleKey = subtitleKey;
    }
}
