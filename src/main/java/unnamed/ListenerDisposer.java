package unnamed;

/** What a listening effect leaves behind (kind 1): when it leaves, its listener is taken off the entry again. */
public final class ListenerDisposer implements DisposableEffectResult {
    public final ResolutionContext context;
    public final Object listener;
    public final byte kind;

    public ListenerDisposer(ResolutionContext context, Object listener, byte kind) {
        this.context = context;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        this.context.listeners.remove(this.listener);
    }
}
