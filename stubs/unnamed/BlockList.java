// Stand-in: the name ScreenContent gives the remembered (rememberSaveable) state it keys its rows on; jo4 is the same MutableState.
package unnamed;

public interface BlockList extends MutableState {
}
