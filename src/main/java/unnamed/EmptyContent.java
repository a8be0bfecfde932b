/*
 * Provides two separately created ShapeSet instances, EMPTY and NONE, adding no members.
 */
package unnamed;

public final class EmptyContent extends ShapeSet {

    public static final EmptyContent EMPTY = new EmptyContent();

    public static final EmptyContent NONE = new EmptyContent();
}
