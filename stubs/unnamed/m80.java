package unnamed;

/** Stand-in for a merged holder under its obfuscated name: Spacer (a) and Box's measure policy (c). */
public final class m80 {
    private m80() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        Spacers.spacer(composer, modifier);
    }

    public static MeasurePolicy c(Object alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.box(alignment, propagateMinConstraints);
    }
}
