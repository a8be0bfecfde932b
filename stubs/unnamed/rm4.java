package unnamed;

/** Stand-in for Compose's Painter under its obfuscated name: d applyAlpha, e applyColorFilter, h intrinsicSize, i onDraw. Nothing is drawn here. */
public abstract class rm4 {
    public boolean d(float alpha) {
        return false;
    }

    public boolean e(ColorFilter colorFilter) {
        return false;
    }

    /** Size.Unspecified. */
    public long h() {
        return 0x7FC000007FC00000L;
    }

    public void i(wp1 drawScope) {
    }
}
