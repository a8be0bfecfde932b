package unnamed;

/**
 * Stand-in: a name that the tree puts on several UI things passed around unopened: the content
 * scopes of Row/Column/Box and the shape of a surface. Each of those implements it.
 */
public interface ShapeType {
}
