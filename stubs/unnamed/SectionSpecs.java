// Stand-in for the locals a section provides to its content: its parameters, its style and its colour (ColorValues).
package unnamed;

public final class SectionSpecs {
    public static final LocalKey sectionLocal = new LocalKey("LocalSection", () -> null);
    public static final LocalKey styleLocal = new LocalKey("LocalSectionStyle", () -> null);
    public static final LocalKey colorLocal = new LocalKey("LocalSectionColor", () -> new ColorValues(ColorValue.UNSPECIFIED));

    private SectionSpecs() {
    }
}
