// Stand-in for Compose's FontFamily: a generic family by name (the platform resolves it).
package unnamed;

public final class FontFamily implements FontFamilySpec {
    public static final FontFamily DEFAULT = new FontFamily("sans-serif");
    public static final FontFamily SANS_SERIF = new FontFamily("sans-serif");
    public static final FontFamily SERIF = new FontFamily("serif");
    public static final FontFamily MONOSPACE = new FontFamily("monospace");

    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
