// Stand-in: the interaction state a surface animates over its longest tween (500 ms).
package unnamed;

public final class StateFailure implements ViewState {
}
