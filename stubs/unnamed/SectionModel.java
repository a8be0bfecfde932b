// Stand-in for a list section's model: its header, plain data.
package unnamed;

public class SectionModel {
    public final SectionHeader header;

    public SectionModel(SectionHeader header) { this.header = header; }
}
