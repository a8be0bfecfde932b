// Stand-in for a chip text's font; the chip is built with the default one (no member is called).
package unnamed;

public final class FontSpec {
    public FontSpec() {
    }
}
