// Stand-in: the latest interaction of a TV surface's interaction source as the surface reads it (StateLoading before any, StateFailure, or a DurationValue).
package unnamed;

public interface ViewState {
}
