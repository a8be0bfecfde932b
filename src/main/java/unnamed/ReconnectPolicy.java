package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * What a settings change does to a running connection: ask the person first, reconnect at once,
 * or wait for the next connection. Stored by name.
 */
public enum ReconnectPolicy {
    ASK_FIRST,
    RECONNECT_NOW,
    NEXT_CONNECTION;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries ENTRIES = entries;
}
