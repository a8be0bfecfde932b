package unnamed;

/** Stand-in: a Compose graphics type under the tree's name, passed around unopened (nothing is drawn here). */
public interface wp1 {
    /** DrawScope.size: the area drawn into, in px (packed floats: width high, height low). */
    long e();

    /** DrawScope.drawImage (the default-argument form): the stand-in records nothing and draws nothing. */
    static void F(wp1 scope, Object image, long srcOffset, long dstSize, float alpha, Object colorFilter, int filterQuality, int mask) {
    }
}
