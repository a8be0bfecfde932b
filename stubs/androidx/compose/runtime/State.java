package androidx.compose.runtime;

/** Stand-in for Compose's State: the same thing as the tree's unnamed.State, with a type argument. */
public interface State<T> extends unnamed.State {
    @Override
    T getValue();
}
