/*
 * Names the special-purpose block an IP address falls in, or returns null when it is in none.
 * Static initialisation parses CIDR strings into two range lists through createRange.
 * describeAddress reads a 4-byte address as a big-endian int and looks it up with description. A
 * 16-byte address is tested against fixed IPv6 blocks; for the IPv4-mapped and NAT64 forms, its
 * last four bytes are looked up the same way and the result is prefixed.
 */
package unnamed;

import java.net.InetAddress;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class SpecialAddressRanges {
    public static final List ipv4Ranges;
    /**
     * Six of the twelve ranges above, each parsed again into its own IpRange.
     */
    public static final List unroutableRanges;

    static {
        IpRange[] ipRangeArr = new IpRange[12];
        ipRangeArr[0] = createRange("0.0.0.0/8", "this network (0/8)");
        ipRangeArr[1] = createRange("127.0.0.0/8", "loopback (127/8)");
        ipRangeArr[2] = createRange("10.0.0.0/8", "private (10/8)");
        ipRangeArr[3] = createRange("172.16.0.0/12", "private (172.16/12)");
        ipRangeArr[4] = createRange("192.168.0.0/16", "private (192.168/16)");
        ipRangeArr[5] = createRange("100.64.0.0/10", "shared address space (100.64/10)");
        ipRangeArr[6] = createRange("169.254.0.0/16", "link-local (169.254/16)");
        IpRange protocolRange = createRange("192.0.0.0/24", "IETF protocol assignments (192.0.0/24)");
        IpRange benchmarkRange = createRange("198.18.0.0/15", "benchmarking (198.18/15)");
        // Array index, not creation order, sets lookup order: the protocol, benchmarking and
        // multicast ranges end up at 7, 8 and 9.
        ipRangeArr[7] = protocolRange;
        IpRange multicastRange = createRange("224.0.0.0/4", "multicast (224/4)");
        ipRangeArr[8] = benchmarkRange;
        ipRangeArr[9] = multicastRange;
        ipRangeArr[10] = createRange("255.255.255.255/32", "limited broadcast");
        ipRangeArr[11] = createRange("240.0.0.0/4", "reserved (240/4)");
        ipv4Ranges = Curve25519Field.listOf(ipRangeArr);
        unroutableRanges = Curve25519Field.listOf(new IpRange[]{createRange("0.0.0.0/8", "this network (0/8)"), createRange("127.0.0.0/8", "loopback (127/8)"), createRange("169.254.0.0/16", "link-local (169.254/16)"), createRange("224.0.0.0/4", "multicast (224/4)"), createRange("255.255.255.255/32", "limited broadcast"), createRange("240.0.0.0/4", "reserved (240/4)")});
    }

    public static String description(int i) {
        Iterator iterator = ipv4Ranges.iterator();
        Object match = null;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (((IpRange) next).network.contains(i)) {
                    match = next;
                    break;
                }
            } else {
                break;
            }
        }
        IpRange ipRange = (IpRange) match;
        if (ipRange != null) {
            return ipRange.description;
        }
        return null;
    }

    public static String describeAddress(InetAddress address) {
        address.getClass();
        byte[] address2 = address.getAddress();
        int length = address2.length;
        if (length != 4) {
            // Any length other than 4 or 16 bytes gets this fixed text instead of null.
            if (length != 16) {
                return "an address of neither family";
            }
            // Masking with 255 turns signed bytes into 0 to 255, so a 0xFF byte compares equal to
            // 255.
            int[] octets = new int[16];
            for (int i = 0; i < 16; i++) {
                octets[i] = address2[i] & 255;
            }
            // The last four bytes, used only by the IPv4-mapped and NAT64 cases below.
            int readIpv4 = readIpv4(12, address2);
            boolean z = true;
            IntRange range = Ranges.until(0, 15);
            // If the range is an empty collection, the loop is skipped and the flag stays true.
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                Iterator it = range.iterator();
                while (true) {
                    if (!((IntProgressionIterator) it).hasMore) {
                        break;
                    }
                    if (octets[((IntIterator) it).nextInt()] != 0) {
                        z = false;
                        break;
                    }
                }
            }
            // The loop over the leading octets and this test together mean :: needs all sixteen
            // octets zero, and ::1 differs only in octet 15 being 1.
            if (z && octets[15] == 0) {
                return "unspecified (::)";
            }
            boolean z2 = true;
            IntRange range2 = Ranges.until(0, 15);
            if (!(range2 instanceof Collection) || !((Collection) range2).isEmpty()) {
                Iterator it2 = range2.iterator();
                while (true) {
                    if (!((IntProgressionIterator) it2).hasMore) {
                        break;
                    }
                    if (octets[((IntIterator) it2).nextInt()] != 0) {
                        z2 = false;
                        break;
                    }
                }
            }
            if (z2 && octets[15] == 1) {
                return "loopback (::1)";
            }
            int first = octets[0];
            // fe80::/10 means first octet 254 and the second octet's top two bits set to 10; fe80
            // gives 0x80 & 0xC0 = 0x80, while fec0 gives 0xC0 and fails.
            if (first == 254 && (octets[1] & 192) == 128) {
                return "link-local (fe80::/10)";
            }
            // Clearing the low bit makes both 252 (fc) and 253 (fd) match fc00::/7.
            if ((first & 254) == 252) {
                return "unique local (fc00::/7)";
            }
            if (first == 255) {
                return "multicast (ff00::/8)";
            }
            boolean z3 = true;
            IntRange range3 = Ranges.until(0, 10);
            if (!(range3 instanceof Collection) || !((Collection) range3).isEmpty()) {
                Iterator it3 = range3.iterator();
                while (true) {
                    if (!((IntProgressionIterator) it3).hasMore) {
                        break;
                    }
                    if (octets[((IntIterator) it3).nextInt()] != 0) {
                        z3 = false;
                        break;
                    }
                }
            }
            if (z3 && octets[10] == 255 && octets[11] == 255) {
                String description = description(readIpv4);
                if (description != null) {
                    return "IPv4-mapped ".concat(description);
                }
                return null;
            }
            boolean z4 = true;
            if (octets[0] == 0 && octets[1] == 100 && octets[2] == 255 && octets[3] == 155) {
                IntRange range4 = Ranges.until(4, 12);
                if (!(range4 instanceof Collection) || !((Collection) range4).isEmpty()) {
                    Iterator it4 = range4.iterator();
                    while (true) {
                        if (!((IntProgressionIterator) it4).hasMore) {
                            break;
                        }
                        if (octets[((IntIterator) it4).nextInt()] != 0) {
                            z4 = false;
                            break;
                        }
                    }
                }
                String description2;
                if (z4 && (description2 = description(readIpv4)) != null) {
                    return "NAT64 ".concat(description2);
                }
                return null;
            }
            // Any other IPv6 address is left unclassified.
            return null;
        }
        return description(readIpv4(0, address2));
    }

    // Reads four bytes from the given offset as a big-endian int.
    public static int readIpv4(int i, byte[] bArr) {
        int i3 = 0;
        Iterator it = Ranges.until(0, 4).iterator();
        while (true) {
            IntProgressionIterator intProgressionIterator = (IntProgressionIterator) it;
            if (!intProgressionIterator.hasMore) {
                return i3;
            }
            // Each step shifts in one byte: 192,168,1,2 gives 0xC0A80102, a negative int because
            // the top bit is set.
            i3 = (i3 << 8) | (bArr[((IntIterator) it).nextInt() + i] & 255);
        }
    }

    /**
     * Parses a CIDR string and pairs the network with its description; on a parse failure it
     * reports an illegal state, and it returns null only if that call returns.
     */
    public static IpRange createRange(String str, String str2) {
        IpNetwork all = IpNetwork.ALL;
        IpNetwork network = IpNetworkParser.parse(str);
        if (network != null) {
            return new IpRange(network, str2);
        }
        ErrorLog.illegalState("Required value was null.");
        return null;
    }
}
