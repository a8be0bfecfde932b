package unnamed;

/** Stand-in for the local content colour (TV material's LocalContentColor). */
public final class ContentColorLocals {
    public static final LocalKey CURRENT = new LocalKey("LocalContentColor", () -> ContentColors.DEFAULT);

    private ContentColorLocals() {
    }
}
