// Stand-in: one of the names under which the tree keeps a Compose MutableState (MutableStateImpl implements it).
package unnamed;

public interface ObservableState extends MutableState {
}
