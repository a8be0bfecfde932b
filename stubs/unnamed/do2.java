// Stand-in for the UI state object a flag composable reads from a state and hands on (no member is called here).
package unnamed;

public interface do2 {
}
