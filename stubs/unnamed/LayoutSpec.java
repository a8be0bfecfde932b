// Stand-in for a chip's layout spec; the chip is built with the default one (no member is called).
package unnamed;

public final class LayoutSpec {
    public LayoutSpec() {
    }
}
