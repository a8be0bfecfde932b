package unnamed;

/** Stand-in: a Compose MutableState under the name that the tree's Kotlin uses with a type argument. */
public interface StateCell<T> {
    T getValue();

    void setValue(T value);
}
