package unnamed;

/** Base class of a merged list type (ListItemBase); it holds nothing of its own. */
public abstract class ListBase {
}
