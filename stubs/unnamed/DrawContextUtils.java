// Stand-in for the end of the UI library's DrawScope.withTransform: restores the canvas saved before the transform and the size drawn into.
package unnamed;

public final class DrawContextUtils {
    private DrawContextUtils() {
    }

    public static void restore(SpanProcessor drawContext, long previousSize) {
        drawContext.getTarget().end();
        drawContext.setSize(previousSize);
    }
}
