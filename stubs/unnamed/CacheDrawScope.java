// Stand-in: Compose's CacheDrawScope (see DrawCacheScope): e holds the cache parameters (e() = the size), b = onDrawBehind.
package unnamed;

import kotlin.jvm.functions.Function1;

public class CacheDrawScope extends DrawCacheScope {
    public final Params e;

    public CacheDrawScope(float density, long packedSize) {
        super(density, packedSize);
        this.e = new Params(packedSize);
    }

    /** onDrawBehind(block): the block kept as what the cached draw runs. */
    public Function1 b(Function1 block) {
        return onDraw(block);
    }

    /** The cache parameters: e() is the size being drawn (packed floats: width high, height low). */
    public static final class Params {
        private final long size;

        Params(long size) {
            this.size = size;
        }

        public long e() {
            return this.size;
        }
    }
}
