/*
 * Holds one shared zero-length int array for callers that need an empty array.
 */
package unnamed;

public abstract class EmptyIntArrays {

    public static final int[] EMPTY;

    static {
        new IntHashSet(0);
        EMPTY = new int[0];
    }
}
