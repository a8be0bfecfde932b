package unnamed;

/** A TV list screen's context (ComposeUtilsKt.rememberContext): its view model and the focus of its first row. */
public final class ScreenContext {
    public final Object owner;
    public final ServiceCleaner focus;

    public ScreenContext(Object owner, ServiceCleaner focus) {
        this.owner = owner;
        this.focus = focus;
    }
}
