// Stand-in for a toggle's model: whether it is on and its action (a Function0), plain data.
package unnamed;

public class ToggleState {
    public final boolean enabled;
    public final Object action;

    public ToggleState(boolean enabled, Object action) {
        this.enabled = enabled;
        this.action = action;
    }
}
