// Stand-in for the app kit's value badge (a number in a small badge): a Text node with the value.
package unnamed;

public final class Metrics {
    private Metrics() {
    }

    /** valueBadge(value, modifier, width, height, style, composer, changed, defaults). */
    public static void valueBadge(Double value, Modifier modifier, float width, float height, Object style, Composer composer, int changed, int defaults) {
        NodeEmitter.text(composer, String.valueOf(value), modifier);
    }
}
