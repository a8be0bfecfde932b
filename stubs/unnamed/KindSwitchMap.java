// Stand-in: the when-mapping table of Kind (ordinal to branch) that ComposeStrategy.toCode reads; Kind has no constants, so it is empty.
package unnamed;

public final class KindSwitchMap {
    public static final int[] kindOrdinal = new int[Kind.values().length];

    private KindSwitchMap() {
    }
}
