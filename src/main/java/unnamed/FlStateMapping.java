/*
 * Lookup table from TriState ordinal to the case numbers 1, 2 and 3, sized to TriState.values()
 * and built once when the class loads.
 */
package unnamed;

public abstract class FlStateMapping {
    public static final int[] $SwitchMap$unnamed$TriState;

    static {
        int[] mapping = new int[TriState.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$TriState = mapping;
    }
}
