/*
 * Builds tunnel routing specs from rule options: which networks to route, which private ranges to
 * bypass, and which ids to include or exclude. The private ranges are parsed once in the static
 * initializer. parseRanges uses them to keep only listed addresses that are private, turning each
 * into a single-host network. buildRule joins those with either the catch-all network or the
 * default network list, depending on policy and version.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class IpAddressRanges {
    public static final List privateRanges;
    public static final RetryInterceptor defaultNetworks;
    public static final IpAddress benchmarkAddress;

    // Keeps the addresses that fall inside a private range, as distinct /32 networks.
    public static ArrayList parseRanges(List list) {
        ArrayList addresses = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Integer address = CommonUtils.parseIpv4Address((String) iterator.next());
            if (address != null) {
                addresses.add(address);
            }
        }
        ArrayList matching = new ArrayList<>();
        for (Object element : addresses) {
            int value = ((Number) element).intValue();
            List ranges = IpAddressRanges.privateRanges;
            // With an empty range list no address can match, so each element is skipped.
            if (ranges != null && ranges.isEmpty()) {
                continue;
            }
            Iterator rangeIterator = ranges.iterator();
            while (rangeIterator.hasNext()) {
                if (((IpNetwork) rangeIterator.next()).contains(value)) {
                    matching.add(element);
                    break;
                }
            }
        }
        Iterable distinct = CollectionUtils.toList(CollectionUtils.toSet(matching));
        IpNetwork all = IpNetwork.ALL;
        ArrayList networks = new ArrayList<>(CollectionsSizer.sizeOrDefault(distinct, 10));
        for (Number number : (Iterable<Number>) distinct) {
            int value = number.intValue();
            networks.add(new IpNetwork(value, 32));
        }
        return networks;
    }

    public static TunSpec buildRule(IpAddress ipAddress, int n, RulesConfig ruleOptions, String selfId, int version) {
        int recent;
        if (version >= 33) {
            recent = 1;
        } else {
            recent = 0;
        }
        boolean filterRoutes = ruleOptions.policy;
        List allow = ruleOptions.mode;
        // Without policy only the catch-all network is routed; with it, the /32 networks from
        // parseRanges are appended to the catch-all network on version 33 and above, or to the
        // default network list below that.
        List routes = !filterRoutes ? kotlin.collections.CollectionsKt.listOf(IpNetwork.ALL)
                : recent != 0 ? CollectionUtils.plus(kotlin.collections.CollectionsKt.listOf(IpNetwork.ALL), parseRanges(allow)) : CollectionUtils.plus((List) defaultNetworks.getValue(), parseRanges(allow));
        // Private ranges are bypassed only when policy is set on version 33 or above; otherwise
        // the bypass list is empty.
        List bypassRanges = ruleOptions.policy && recent != 0 ? privateRanges : EmptyLists.EMPTY;
        List allowList = CollectionUtils.toList(allow);
        Set included = ruleOptions.included;
        // selfId is added to an included set and removed from an excluded set; an absent set stays
        // null, and an excluded list that the removal leaves empty also becomes null.
        List includedList = included != null ? CollectionUtils.toList(kotlin.collections.SetsKt.plus(included, selfId)) : null;
        Set excluded = ruleOptions.excluded;
        List excludedList;
        if (excluded == null || (excludedList = CollectionUtils.toList(kotlin.collections.SetsKt.minus(excluded, selfId))).isEmpty()) {
            excludedList = null;
        }
        return new TunSpec(ipAddress, routes, bypassRanges, allowList, n, includedList, excludedList);
    }

    public static IpNetwork parseNetwork(String string) {
        IpNetwork all = IpNetwork.ALL;
        IpNetwork ipNetwork = IpNetworkParser.parse(string);
        if (ipNetwork != null) {
            return ipNetwork;
        }
        // An unparseable network string makes Errors.fail run, so every literal in the static
        // initializer must parse.
        Errors.fail("Required value was null.");
        return null;
    }

    static {
        Number number = CommonUtils.parseIpv4Address("198.18.0.1");
        if (number == null) {
            Errors.fail("Required value was null.");
        }
        int intValue = number.intValue();
        benchmarkAddress = new IpAddress(intValue, 16);
        // parseRanges checks addresses against these five ranges, and buildRule passes them to
        // TunSpec as the bypass list when it bypasses.
        privateRanges = kotlin.collections.CollectionsKt.listOf(new IpNetwork[]{parseNetwork("10.0.0.0/8"), parseNetwork("172.16.0.0/12"), parseNetwork("192.168.0.0/16"), parseNetwork("169.254.0.0/16"),
                parseNetwork("224.0.0.0/4")});
        DefaultNetworksFactory factory = new DefaultNetworksFactory((byte) 17);
        defaultNetworks = new RetryInterceptor(factory);
    }
}
