package unnamed;

/** Stand-in: one of the names under which the tree reads a Compose State. */
public interface ObservedState extends State {
}
