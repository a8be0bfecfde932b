package unnamed;

import java.util.List;

/** Stand-in for Compose's PointerEvent: the pointer changes of one event (items is the same list) and its type (also read as kind and status); no events reach the stand-in. */
public final class ItemsResult {
    public final List<SelectionKey> changes;
    public final List<SelectionKey> items;
    public final Object internalEvent;
    public final byte type;
    public final int kind;
    public final byte status;

    public ItemsResult(List changes, Object internalEvent) {
        this(changes, internalEvent, (byte) 0);
    }

    public ItemsResult(List changes, Object internalEvent, byte type) {
        this.changes = changes;
        this.items = changes;
        this.internalEvent = internalEvent;
        this.type = type;
        this.kind = type;
        this.status = type;
    }

    public List getChanges() {
        return this.changes;
    }
}
