package unnamed;

/** Base class of a merged tree's root (EmptyRoot); it holds nothing of its own. */
public class RootNode {
}
