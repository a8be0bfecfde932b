package unnamed;

/** Stand-in for Compose's DrawScope under the tree's name: nothing is drawn here. */
public interface DrawTarget {
    /** drawRect in its $default form (colour, top left, size, alpha, style, colour filter, mask). */
    static void drawRect(DrawTarget scope, long color, long topLeft, long size, float alpha, ColorTint colorFilter, int defaults) {
    }
}
