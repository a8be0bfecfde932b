package unnamed;

/** Stand-in for the merged holder of kotlin's empty list. */
public final class nv1 {
    private nv1() {
    }

    public static final EmptyList e = EmptyList.INSTANCE;
}
