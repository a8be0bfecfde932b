// Stand-in: Jackson's MapperFeature: the auto-detection options that a config reads, each with its bit and default.
package unnamed;

public enum MapperOption {
    AUTO_DETECT_CREATORS(true),
    AUTO_DETECT_FIELDS(true),
    AUTO_DETECT_GETTERS(true),
    AUTO_DETECT_IS_GETTERS(true),
    AUTO_DETECT_SETTERS(true);

    public final boolean enabledByDefault;
    public final long mask;

    MapperOption(boolean enabledByDefault) {
        this.enabledByDefault = enabledByDefault;
        this.mask = 1L << ordinal();
    }
}
