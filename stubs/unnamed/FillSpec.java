package unnamed;

/** Stand-in holder of the fillMaxSize element. */
public final class FillSpec {
    public static final FillElement FULL = FillElement.SIZE;

    private FillSpec() {
    }
}
