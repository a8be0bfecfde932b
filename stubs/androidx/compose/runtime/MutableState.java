package androidx.compose.runtime;

/** Stand-in for Compose's MutableState: the same thing as the tree's unnamed.MutableState, with a type argument. */
public interface MutableState<T> extends State<T>, unnamed.MutableState {
}
