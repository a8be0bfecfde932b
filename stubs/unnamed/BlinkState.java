// Stand-in for a text field's cursor blink state: whether blinking is on, and the cursor alpha (shown while not blinking off).
package unnamed;

public final class BlinkState {
    public final boolean enabled;
    public final MutableStateImpl alpha = new MutableStateImpl(1.0f, null);

    public BlinkState(boolean enabled) {
        this.enabled = enabled;
    }

    /** Restarts the blink: the cursor shows at once (there is no frame clock, so it stays shown). */
    public void restart() {
        this.alpha.setValue(1.0f);
    }
}
