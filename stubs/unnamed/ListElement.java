// Stand-in: the element type that ComposeStrategy.wrapSingle wraps in an ElementNode (nothing in the tree makes one).
package unnamed;

public interface ListElement {
}
