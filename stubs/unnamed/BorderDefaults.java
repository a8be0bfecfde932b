// Stand-in: TV material's Border.None under this holder's name.
package unnamed;

public final class BorderDefaults {
    public static final BorderSpec NONE = BorderSpec.NONE;

    private BorderDefaults() {
    }
}
