package unnamed;

/** Stand-in: CompositionLocalProvider and LocalDensity under this holder's name. */
public final class LocalProviders {
    public static final LocalKey DENSITY = AndroidLocals.DENSITY;

    private LocalProviders() {
    }

    public static void provide(ProvidedLocal value, Object content, Composer composer, int changed) {
        Providers.provide(value, content, composer, changed);
    }
}
