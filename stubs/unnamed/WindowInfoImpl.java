// Stand-in for Compose's WindowInfoImpl: the window's focus kept in a state, so readers recompose when it changes.
package unnamed;

public final class WindowInfoImpl implements WindowInfo {
    public final MutableStateImpl<Boolean> windowFocused;

    public WindowInfoImpl(boolean focused) {
        this.windowFocused = new MutableStateImpl<>(focused, null);
    }

    @Override
    public boolean isWindowFocused() {
        return (Boolean) this.windowFocused.getValue();
    }
}
