// Stand-in: Modifier.size and the empty modifier under this holder's names.
package unnamed;

public final class DpUtils {
    public static final EmptyModifier DEFAULT = EmptyModifier.INSTANCE;

    private DpUtils() {
    }

    public static Modifier2 withSize(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }
}
