package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/** Stand-in for the UI library's Paint: the platform paint it wraps, with its colour (packed), shader and alpha. */
public class PaintWrapper {
    public final Object paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Object shader;
    private long color = ColorValues.unspecified;

    /** The paint's colour (packed). */
    public long getColor() {
        return this.color;
    }

    public void setColor(long color) {
        this.color = color;
        ((Paint) this.paint).setColor((int) (color >>> 32));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        ((Paint) this.paint).setShader(shader);
    }

    public void setAlpha(float alpha) {
        ((Paint) this.paint).setAlpha(Math.round(alpha * 255.0F));
    }
}
