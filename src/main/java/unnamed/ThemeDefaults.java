package unnamed;

public interface ThemeDefaults {
    /**
     * Shared default, the single ThemeDefaultsCompanion instance.
     */
    public static final ThemeDefaultsCompanion defaultValue = ThemeDefaultsCompanion.INSTANCE;
}
