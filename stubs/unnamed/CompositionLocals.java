package unnamed;

/** Stand-in: composition locals under this holder's names (the host's layout direction and density, focus manager, a service), and Box's policy under the name provide. */
public final class CompositionLocals {
    public static final LocalKey localLayoutDirection = AndroidLocals.LAYOUT_DIRECTION;
    public static final LocalKey LAYOUT_DIRECTION = AndroidLocals.LAYOUT_DIRECTION;
    public static final LocalKey localDensity = AndroidLocals.DENSITY;
    public static final LocalKey localFocusManager = new LocalKey("LocalFocusManager", FocusController::new);
    public static final LocalKey localService = new LocalKey("LocalService", null);

    private CompositionLocals() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicy provide(Object alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.box(alignment, propagateMinConstraints);
    }
}
