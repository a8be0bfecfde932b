package unnamed;

/** Stand-in: a Compose graphics type under the tree's name, passed around unopened (nothing is drawn here). */
public interface ColorFilter {
}
