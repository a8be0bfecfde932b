package unnamed;

/** The app's extra colour tokens beside the colour scheme (packed colours), read through ThemeLocals.extendedColors. */
public final class ExtendedColors {
    public static final ExtendedColors DEFAULT = new ExtendedColors();

    public final long background = ColorValue.of(0xFF101418);
    public final long accent = ColorValue.of(0xFF3D8BFD);
    public final long panelColor = ColorValue.of(0xFF1C2128);
    public final long iconBackground = ColorValue.of(0xFF2A3340);
}
