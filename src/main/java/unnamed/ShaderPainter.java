/*
 * Brush base that creates a Shader through createShader for a given size and reuses it while the
 * size stays the same. It then makes the paint match the brush: unspecified color, that shader and
 * the requested alpha.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderPainter extends PainterBase {

    public ShaderState shaderHolder;

    // Two packed NaN floats: no size cached yet
    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long size);

    @Override
    public final void applyBrush(float alpha, long size, PaintWrapper paint) {
        ShaderState shaderState = shaderHolder;
        // A shader is rebuilt only when none is held or the size has changed. An unspecified size
        // instead clears the holder and resets the cached size, leaving the paint with no shader.
        if (shaderState == null || !SizeUtils.isEqual(cachedSize, size)) {
            shaderState = null;
            if (SizeUtils.isUnspecified(size)) {
                shaderHolder = null;
                cachedSize = 9205357640488583168L;
            } else {
                shaderState = shaderHolder;
                if (shaderState == null) {
                    shaderState = new ShaderState();
                    shaderHolder = shaderState;
                }
                // The holder object is kept across size changes; only its value is replaced.
                shaderState.value = createShader(size);
                shaderHolder = shaderState;
                cachedSize = size;
            }
        }
        // Each paint property is written only when it differs from the target, which avoids
        // needless setter calls.
        if (!ColorEquality.isEqual(paint.getColor(), ColorValues.unspecified))
            paint.setColor(ColorValues.unspecified);
        if (!Equality.equal((Shader) paint.shader, shaderState != null ? (Shader) shaderState.value : null))
            paint.setShader(shaderState != null ? (Shader) shaderState.value : null);
        // Alpha is compared as paint alpha divided by 255. With alpha 0.5 and a paint alpha of
        // 128, 128 / 255 is about 0.502, which differs, so setAlpha still runs.
        if (((Paint) paint.paint).getAlpha() / 255.0F == alpha)
            return;
        paint.setAlpha(alpha);
    }
}
