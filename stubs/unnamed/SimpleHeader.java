// Stand-in for a list's plain header: its label text.
package unnamed;

public class SimpleHeader implements HeaderModel {
    public final Identifier label;

    public SimpleHeader(Identifier label) { this.label = label; }
}
