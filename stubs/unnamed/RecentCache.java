// Stand-in for the font cache's most recent entries (android.util.LruCache under a merged name).
package unnamed;

public final class RecentCache extends android.util.LruCache<Object, Object> {
    public RecentCache(int maxSize) {
        super(maxSize);
    }
}
