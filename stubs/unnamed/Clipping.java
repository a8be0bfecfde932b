package unnamed;

/** Stand-in: Modifier.clip under this holder's name. */
public final class Clipping {
    private Clipping() {
    }

    public static Modifier2 clip(Modifier modifier, Object shape) {
        return modifier.then(new ClipElement(shape));
    }
}
