// Stand-in: a measured amount (DurationValue is one), which a surface also reads as its interaction state.
package unnamed;

public interface Measure extends ViewState {
}
