// Stand-in for a merged text name: a TextAlign value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end) and the default text style (everything unspecified).
package unnamed;

public final class TextDefaults {
    public static final ResolvedFamily DEFAULT = new ResolvedFamily(16L, TextUnitValues.UNSPECIFIED, null, null, null, TextUnitValues.UNSPECIFIED, TextUnitValues.UNSPECIFIED);

    public final int value;

    public TextDefaults(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDefaults && ((TextDefaults) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
