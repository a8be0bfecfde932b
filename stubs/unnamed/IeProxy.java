package unnamed;

/** Stand-in: Modifier.background under this holder's name. */
public final class IeProxy {
    private IeProxy() {
    }

    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        return BackgroundElement.background(modifier, color, shape);
    }
}
