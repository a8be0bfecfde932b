package unnamed;

public interface ThemeDefaults {
    /**
     * Shared default, the single Holder2 instance.
     */
    public static final Holder2 defaultValue = Holder2.INSTANCE;
}
