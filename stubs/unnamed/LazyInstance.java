// Stand-in: the type of ComposeStrategy's lazily built instance field (nothing in the tree sets or reads it).
package unnamed;

public final class LazyInstance {
}
