// Stand-in for the UI library's custom focus move result: nothing done, cancelled, or focus sent elsewhere.
package unnamed;

public enum FocusState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
