// Stand-in: a size-seeking handler's callback for the size animation: the handler, the size it measured (packed) and which callback (0 target, 1 end).
package unnamed;

public final class SeekCallback {
    public final SeekPointHandler handler;
    public final long position;
    public final byte kind;

    public SeekCallback(SeekPointHandler handler, long position, byte kind) {
        this.handler = handler;
        this.position = position;
        this.kind = kind;
    }
}
