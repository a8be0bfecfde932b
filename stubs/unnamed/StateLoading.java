// Stand-in: a surface's interaction state before any interaction arrived.
package unnamed;

public final class StateLoading implements ViewState {
}
