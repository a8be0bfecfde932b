// Stand-in for the UI library's CacheDrawScope: density and size of the area, and the draw block it keeps (onDraw) until the size or a read state changes.
package unnamed;

import kotlin.jvm.functions.Function1;

public class DrawCacheScope {
    public final CacheParams cacheParams;
    private final float density;
    /** The block set by onDraw. */
    public Function1 drawBlock;

    public DrawCacheScope(float density, long packedSize) {
        this.density = density;
        this.cacheParams = new CacheParams(packedSize);
    }

    public float getDensity() {
        return this.density;
    }

    /** Keeps block as what the cached draw runs; the result is the block itself. */
    public Function1 onDraw(Function1 block) {
        this.drawBlock = block;
        return block;
    }

    /** The direction the area is laid out in. */
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** The outline drawn over the content (set by outline). */
    public ShapeFill fill;

    /** onDrawWithContent drawing fill over the content: the content is drawn and the fill kept as this cache's outline. */
    public Function1 outline(ShapeFill fill) {
        this.fill = fill;
        return onDraw(scope -> {
            if (scope instanceof DrawingScope) {
                ((DrawingScope) scope).drawContent();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The size being drawn (packed floats: width high, height low). */
    public static final class CacheParams {
        private final long packedSize;

        public CacheParams(long packedSize) {
            this.packedSize = packedSize;
        }

        public long getPackedSize() {
            return this.packedSize;
        }
    }
}
