package unnamed;

/**
 * The enum switch map of the TV DNS preview (ContentRenderer's default kind): case 1 is the one
 * provider whose preview has its own detail. The tree does not say which; QUAD9, the provider
 * focused when none is chosen, is taken.
 */
public abstract class DnsProviderSwitchMap {
    public static final int[] $SwitchMap$unnamed$nn1;

    static {
        int[] map = new int[DnsProvider.values().length];
        map[DnsProvider.QUAD9.ordinal()] = 1;
        $SwitchMap$unnamed$nn1 = map;
    }
}
