package unnamed;

/**
 * Stand-in: a name that the tree puts on several UI things passed around unopened: the content
 * scopes of Row/Column/Box and the shape of a surface. Each of those implements it.
 */
public interface ShapeType {
    /** The outline over a size (packed floats: width high, height low): a rectangle, unless the shape gives its own. */
    default Object createOutline(long size, Object layoutDirection, Object density) {
        return new RoundedOutline(new RoundedBounds(0f, 0f, Float.intBitsToFloat((int) (size >>> 32)), Float.intBitsToFloat((int) size), 0L), null);
    }
}
