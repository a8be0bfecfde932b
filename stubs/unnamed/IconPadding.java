// Stand-in for a chip icon's padding; the chip is built with the default one (no member is called).
package unnamed;

public final class IconPadding {
    public IconPadding() {
    }
}
