package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stand-in for Compose's SuspendingPointerInputModifierNode: keeps its keys and handler; no pointer events reach it here. */
public final class PointerInputNode extends ModifierNode {
    public Object key;
    public Object state;
    public PointerInputEventHandler handler;

    public PointerInputNode(Object key, Object state, PointerInputEventHandler handler) {
        this.key = key;
        this.state = state;
        this.handler = handler;
    }

    /** Restarts the pointer handling (nothing runs until an event arrives). */
    public void restart() {
    }
}
