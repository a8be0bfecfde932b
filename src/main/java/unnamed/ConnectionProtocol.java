package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The VPN protocols (node types) a connection can use. The key names a protocol to the backend
 * and in stored settings; the declaration order is the one the settings and the config parsers
 * follow.
 */
public enum ConnectionProtocol {
    WIREGUARD("wireguard", "WireGuard"),
    V2RAY("v2ray", "V2Ray"),
    XRAY("xray", "Xray"),
    AMNEZIAWG("amneziawg", "AmneziaWG"),
    HYSTERIA2("hysteria2", "Hysteria 2");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries ENTRIES = entries;
    /** This build has every engine, so every protocol is supported. */
    public static final EnumEntries SUPPORTED = entries;
    public static final Lookup Companion = new Lookup();
    public static final Lookup lookup = Companion;

    public final String key;
    public final String tag;
    /** The node type's name as messages show it. */
    public final String label;

    ConnectionProtocol(String key, String label) {
        this.key = key;
        this.tag = key;
        this.label = label;
    }

    /** Finds a protocol by its key. */
    public static final class Lookup {
        public final ConnectionProtocol fromKey(String key) {
            for (ConnectionProtocol protocol : values()) {
                if (protocol.key.equals(key)) {
                    return protocol;
                }
            }
            return null;
        }
    }
}
