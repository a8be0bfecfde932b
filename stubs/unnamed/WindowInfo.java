// Stand-in for Compose's WindowInfo (LocalWindowInfo's value): whether the window has input focus.
package unnamed;

public interface WindowInfo {
    boolean isWindowFocused();
}
