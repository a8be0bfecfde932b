package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The DNS providers the person can choose from; stored by name, and QUAD9 when none is chosen.
 * The code names only QUAD9: the other three providers' names are not in the tree.
 */
public enum DnsProvider {
    QUAD9,
    PROVIDER_2,
    PROVIDER_3,
    PROVIDER_4;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries all = entries;
}
