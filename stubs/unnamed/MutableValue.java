package unnamed;

/** Stand-in: one of the names under which the tree uses a Compose MutableState. */
public interface MutableValue extends MutableState {
}
