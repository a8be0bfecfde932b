package unnamed;

/**
 * The app's colour tokens (packed colours), read through the theme locals (AppThemeLocals,
 * AppColorsLocal, AppTheme, LocalsHolder.current hold one local). No theme provides them, so the
 * local's default, DEFAULT, is what the screens use.
 */
public final class AppColors {
    public static final AppColors DEFAULT = new AppColors();

    public final long background = ColorValue.of(0xFF101418);
    public final long surface = ColorValue.of(0xFF1C2128);
    public final long content = ColorValue.of(0xFFF2F4F7);
    public final long color = ColorValue.of(0xFF101418);
    public final long accent = ColorValue.of(0xFF3D8BFD);
    public final long scrim = ColorValue.of(0x99000000);
    public final long drawerBackground = ColorValue.of(0xFF161B21);
    public final long sectionBackground = ColorValue.of(0xFF1C2128);
    public final long sectionText = ColorValue.of(0xFFB8C0CC);
    public final long focusBackground = ColorValue.of(0xFF2A3340);
    public final long focusBorder = ColorValue.of(0xFFF2F4F7);
    public final long focusedContainer = ColorValue.of(0xFFF2F4F7);
    public final long focusedContent = ColorValue.of(0xFF101418);
    public final long glowColor = ColorValue.of(0xFF3D8BFD);
}
