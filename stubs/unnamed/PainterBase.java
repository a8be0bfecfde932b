package unnamed;

/** Stand-in for the base of the tree's painters and brushes under its readable name. Nothing is drawn here. */
public abstract class PainterBase {
    public boolean applyAlpha(float alpha) {
        return false;
    }

    public boolean applyColorFilter(ColorTint colorFilter) {
        return false;
    }

    public void onDraw(DrawTarget drawScope) {
    }

    public void applyBrush(float alpha, long size, PaintWrapper drawScope) {
    }

    /** Size.Unspecified. */
    public long getIntrinsicSize() {
        return 0x7FC000007FC00000L;
    }
}
