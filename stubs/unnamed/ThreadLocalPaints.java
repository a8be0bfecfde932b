// Stand-in for the typeface loader's one Paint per thread.
package unnamed;

public final class ThreadLocalPaints {
    private ThreadLocalPaints() {
    }

    public static final ThreadLocal paints = new ThreadLocal();
}
