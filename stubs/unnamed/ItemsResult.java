package unnamed;

import java.util.List;

/** Stand-in for Compose's PointerEvent: the pointer changes of one event (no events reach the stand-in). */
public final class ItemsResult {
    public final List changes;
    public final Object internalEvent;

    public ItemsResult(List changes, Object internalEvent) {
        this.changes = changes;
        this.internalEvent = internalEvent;
    }

    public List getChanges() {
        return this.changes;
    }
}
