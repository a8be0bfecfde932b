/*
 * Single shared RootNode subclass instance that adds no members of its own.
 */
package unnamed;

public final class EmptyRoot extends RootNode {
    public static final EmptyRoot INSTANCE = new EmptyRoot();
}
