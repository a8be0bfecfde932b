package unnamed;

/** Stand-in: Modifier.clip under this holder's name. */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier2 clipTo(Modifier modifier, Object shape) {
        return modifier.then(new ClipElement(shape));
    }
}
