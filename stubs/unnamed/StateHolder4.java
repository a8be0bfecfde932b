package unnamed;

/** Stand-in: one of the names under which the tree uses a Compose MutableState. */
public interface StateHolder4 extends MutableState, ReadableState, MutableValue {
}
