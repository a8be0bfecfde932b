package unnamed;

/** Stand-in: Spacer under this holder's names (a modifier's spacer, or one of a height). */
public final class SpacerComposables {
    private SpacerComposables() {
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        Spacers.spacer(composer, modifier);
    }

    public static void Spacer(float height, Composer composer, int changed) {
        Spacers.verticalSpacer(height, composer, changed);
    }
}
