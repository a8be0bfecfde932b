package unnamed;

/** Stand-in: CompositionLocalProvider (several values) under this holder's name. */
public final class SectionLayout {
    private SectionLayout() {
    }

    public static void provide(Object[] values, Object content, Composer composer, int changed) {
        Providers.provide(values, content, composer, changed);
    }
}
