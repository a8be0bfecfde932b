package unnamed;

/** Stand-in: Modifier.clip under this holder's name. */
public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static Modifier2 clip(Modifier modifier, Object shape) {
        return modifier.then(new ClipElement(shape));
    }
}
