// Stand-in for accompanist's DrawablePainter: a painter over an Android drawable (its intrinsic size; alpha and colour filter go to the drawable).
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawablePainter extends PainterBase {
    public final Drawable drawable;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public boolean applyAlpha(float alpha) {
        this.drawable.setAlpha(Math.max(0, Math.min(255, Math.round(alpha * 255))));
        return true;
    }

    @Override
    public long getIntrinsicSize() {
        int w = this.drawable.getIntrinsicWidth();
        int h = this.drawable.getIntrinsicHeight();
        if (w < 0 || h < 0) {
            return super.getIntrinsicSize();
        }
        return (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL;
    }
}
