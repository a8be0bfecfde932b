package unnamed;

/** Stand-in: PaddingValues(start, top, end, bottom) under this holder's name. */
public final class PaddingHelpers {
    private PaddingHelpers() {
    }

    public static PaddingSpec padding(float start, float top, float end, float bottom, int defaults) {
        return PaddingSpec.of(start, top, end, bottom, defaults);
    }
}
