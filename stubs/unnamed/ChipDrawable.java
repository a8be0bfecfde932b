// Stand-in for a chip drawable: a plain solid shape in the style's background colour with the icon drawn at its start.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ChipDrawable extends Drawable {
    public final TextSpec text;
    public final ChipStyle style;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChipDrawable(TextSpec text, ChipStyle style) {
        this.text = text;
        this.style = style;
        this.paint.setColor(style.background.background.color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds, this.paint);
        Drawable icon = this.style.icon.drawable;
        if (icon != null) {
            int side = Math.round(bounds.height() * (1.0f - this.style.icon.size));
            int inset = (bounds.height() - side) / 2;
            icon.setBounds(bounds.left + inset, bounds.top + inset, bounds.left + inset + side, bounds.top + inset + side);
            icon.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
