package unnamed;

/** Stand-in for the content colours that ContentColorLocals.CURRENT gives. */
public final class ContentColors {
    public static final ContentColors DEFAULT = new ContentColors(ColorValue.of(0xFFFFFFFF));

    public final long base;

    public ContentColors(long base) {
        this.base = base;
    }

    public long muted() {
        return ColorValue.withAlpha(0.6f, this.base);
    }

    public long inverse() {
        return this.base ^ 0x00FFFFFF00000000L;
    }

    public long accent() {
        return this.base;
    }

    public long container() {
        return ColorValue.withAlpha(0.2f, this.base);
    }

    public long onContainer() {
        return this.base;
    }
}
