/*
 * Immutable VPN settings record with ten fields, value equality and a masked copy that changes
 * some fields while keeping the rest. The constructor rejects an empty protocol set, so every
 * instance, every copy included, has at least one protocol. The static sets give the default
 * protocols, the full protocol list and an advanced group; getVisibleProtocols and
 * usesAdvancedProtocol filter the enabled set against that group.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class VpnSettings {
    /**
     * Two protocols are on by default; the second is also one of the four in ADVANCED_PROTOCOLS.
     */
    public static final Set DEFAULT_PROTOCOLS;
    /**
     * Every constant listed in ConnectionProtocol.ENTRIES.
     */
    public static final Set DEFAULT_DNS_PROTOCOLS;
    public static final Set ADVANCED_PROTOCOLS;
    public final Set protocols;
    public final DnsProvider dns;
    public final boolean advancedObfuscation;
    public final boolean tvKillSwitch;
    public final List recents;
    public final ReconnectPolicy reconnectPolicy;
    public final boolean onboardingDone;
    public final boolean tvStartOnBoot;
    public final LastExit lastExit;
    public final boolean crashReports;

    static {
        ConnectionProtocol[] defaults = new ConnectionProtocol[2];
        defaults[0] = ConnectionProtocol.WIREGUARD;
        // The chained assignment fills the array slot and keeps the constant for reuse in
        // ADVANCED_PROTOCOLS below.
        ConnectionProtocol v2ray = defaults[1] = ConnectionProtocol.V2RAY;
        DEFAULT_PROTOCOLS = SetsKt.setOf(defaults);
        DEFAULT_DNS_PROTOCOLS = CollectionUtils.toSet(ConnectionProtocol.ENTRIES);
        ConnectionProtocol amneziawg = ConnectionProtocol.AMNEZIAWG;
        ConnectionProtocol hysteria2 = ConnectionProtocol.HYSTERIA2;
        ADVANCED_PROTOCOLS = SetsKt.setOf(new ConnectionProtocol[]{v2ray, ConnectionProtocol.XRAY, amneziawg, hysteria2});
    }

    /**
     * Defaults: the two default protocols and DnsProvider.QUAD9, with both following flags off.
     * recents is empty and reconnectPolicy is ASK_FIRST. Onboarding is not done, start on boot is
     * off, there is no lastExit, and crash reports are on.
     */
    public VpnSettings() {
        this(DEFAULT_PROTOCOLS, DnsProvider.QUAD9, false, false,
                EmptyList.INSTANCE, ReconnectPolicy.ASK_FIRST, false, false,
                null, true);
    }

    public VpnSettings(Set protocols, DnsProvider dns, boolean advancedObfuscation, boolean tvKillSwitch, List recents, ReconnectPolicy reconnectPolicy, boolean onboardingDone, boolean tvStartOnBoot, LastExit lastExit, boolean crashReports) {
        this.protocols = protocols;
        this.dns = dns;
        this.advancedObfuscation = advancedObfuscation;
        this.tvKillSwitch = tvKillSwitch;
        this.recents = recents;
        this.reconnectPolicy = reconnectPolicy;
        this.onboardingDone = onboardingDone;
        this.tvStartOnBoot = tvStartOnBoot;
        this.lastExit = lastExit;
        this.crashReports = crashReports;
        // Runs after every field is set. An empty protocol set throws IllegalStateException, and a
        // null one throws NullPointerException from isEmpty().
        if (!(!this.protocols.isEmpty())) {
            throw new IllegalStateException("at least one protocol stays on".toString());
        }
    }

    // Each set bit in mask keeps the source's value; onboardingDone becomes true unless kept.
    public static VpnSettings copy(VpnSettings only, Set protocols, DnsProvider dnsProvider, boolean advancedObfuscation, boolean tvKillSwitch, List list, ReconnectPolicy reconnectPolicy, boolean tvStartOnBoot, LastExit lastExit, boolean crashReports, int mask) {
        // Bits 0x1 to 0x200 stand for the ten fields in constructor order; a set bit takes that
        // field from the source. For example, mask 0x3 keeps protocols and dns and takes the rest
        // from the arguments. Arguments under a set bit are ignored, so callers may pass null or
        // false there.
        Set protocols2 = (mask & 1) != 0 ? only.protocols : protocols;
        DnsProvider dnsProvider2 = (mask & 2) != 0 ? only.dns : dnsProvider;
        boolean advancedObfuscation2 = (mask & 4) != 0 ? only.advancedObfuscation : advancedObfuscation;
        boolean tvKillSwitch2 = (mask & 8) != 0 ? only.tvKillSwitch : tvKillSwitch;
        List recents;
        if ((mask & 0x10) != 0) {
            recents = only.recents;
        } else {
            recents = list;
        }
        ReconnectPolicy reconnectPolicy2;
        if ((mask & 0x20) != 0) {
            reconnectPolicy2 = only.reconnectPolicy;
        } else {
            reconnectPolicy2 = reconnectPolicy;
        }
        boolean onboardingDone = (mask & 0x40) != 0 ? only.onboardingDone : true;
        boolean tvStartOnBoot2 = (mask & 0x80) != 0 ? only.tvStartOnBoot : tvStartOnBoot;
        LastExit lastExit2 = (mask & 0x100) != 0 ? only.lastExit : lastExit;
        boolean crashReports2 = (mask & 0x200) != 0 ? only.crashReports : crashReports;
        // The constructor still checks the result, so a copy that ends up with an empty protocol
        // set throws.
        return new VpnSettings(protocols2, dnsProvider2, advancedObfuscation2, tvKillSwitch2, recents, reconnectPolicy2, onboardingDone, tvStartOnBoot2, lastExit2, crashReports2);
    }

    /** These settings with every protocol on (an older device's migration); the rest as they are. */
    public final VpnSettings withAllProtocols() {
        // values() lists the constants in declaration order, and the LinkedHashSet keeps that
        // order for iteration.
        return withProtocols(new LinkedHashSet<>(java.util.Arrays.asList(ConnectionProtocol.values())));
    }

    /** These settings with [protocols] on; the rest as they are. */
    public final VpnSettings withProtocols(Set protocols) {
        // 0x3fe sets every bit except 0x1, so only protocols comes from the argument;
        // onboardingDone keeps its value because bit 0x40 is set.
        return copy(this, protocols, null, false, false, null, null, false, null, false, 0x3fe);
    }

    public final Set getVisibleProtocols() {
        // Without an advanced protocol in use, the protocols field itself is returned. Otherwise a
        // new LinkedHashSet holds only the members of ADVANCED_PROTOCOLS, in the set's own order.
        // For example, with the two defaults on and the advanced flag set, the result holds just
        // the second default.
        if (!usesAdvancedProtocol()) {
            return this.protocols;
        }
        Iterable source = this.protocols;
        LinkedHashSet destination = new LinkedHashSet<>();
        for (Object element : source) {
            ConnectionProtocol it = (ConnectionProtocol) element;
            if (ADVANCED_PROTOCOLS.contains(it)) {
                destination.add(element);
            }
        }
        return destination;
    }

    public final boolean usesAdvancedProtocol() {
        // True only when the advanced flag is on and at least one enabled protocol is in
        // ADVANCED_PROTOCOLS; with the flag off, the protocols are never examined.
        if (this.advancedObfuscation) {
            Set set = this.protocols;
            if ((set instanceof Collection) && set.isEmpty()) {
                return false;
            }
            for (Object element : set) {
                ConnectionProtocol protocol = (ConnectionProtocol) element;
                if (ADVANCED_PROTOCOLS.contains(protocol)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnSettings)) {
            return false;
        }
        // Compares all ten fields. protocols, recents and lastExit go through
        // CollectionUtils2.areEqual; enums and booleans are compared with == and !=.
        if (!CollectionUtils2.areEqual(this.protocols, ((VpnSettings) other).protocols)) {
            return false;
        }
        if (this.dns != ((VpnSettings) other).dns) {
            return false;
        }
        if (this.advancedObfuscation != ((VpnSettings) other).advancedObfuscation) {
            return false;
        }
        if (this.tvKillSwitch != ((VpnSettings) other).tvKillSwitch) {
            return false;
        }
        if (!CollectionUtils2.areEqual(this.recents, ((VpnSettings) other).recents)) {
            return false;
        }
        if (this.reconnectPolicy != ((VpnSettings) other).reconnectPolicy) {
            return false;
        }
        if (this.onboardingDone != ((VpnSettings) other).onboardingDone) {
            return false;
        }
        if (this.tvStartOnBoot != ((VpnSettings) other).tvStartOnBoot) {
            return false;
        }
        if (!CollectionUtils2.areEqual(this.lastExit, ((VpnSettings) other).lastExit)) {
            return false;
        }
        return this.crashReports == ((VpnSettings) other).crashReports;
    }

    @Override
    public final int hashCode() {
        // Folds in every field that equals compares, in the same order, with multiplier 31; a null
        // lastExit adds 0.
        int result = this.protocols.hashCode() * 31;
        int result2 = HashMath.mixBoolean(HashMath.mixBoolean((this.dns.hashCode() + result) * 31, 31, this.advancedObfuscation), 31, this.tvKillSwitch);
        int result3 = HashMath.mixHash(this.recents, result2, 31);
        int result4 = HashMath.mixBoolean(HashMath.mixBoolean((this.reconnectPolicy.hashCode() + result3) * 31, 31, this.onboardingDone), 31, this.tvStartOnBoot);
        LastExit exit = this.lastExit;
        int result5 = (result4 + (exit == null ? 0 : exit.hashCode())) * 31;
        return Boolean.hashCode(this.crashReports) + result5;
    }

    @Override
    public final String toString() {
        // The text starts with "Settings(" rather than the class name.
        return "Settings(protocols=" + this.protocols + ", dns=" + this.dns + ", advancedObfuscation=" + this.advancedObfuscation
                + ", tvKillSwitch=" + this.tvKillSwitch + ", recents=" + this.recents + ", reconnectPolicy=" + this.reconnectPolicy
                + ", onboardingDone=" + this.onboardingDone + ", tvStartOnBoot=" + this.tvStartOnBoot
                + ", lastExit=" + this.lastExit + ", crashReports=" + this.crashReports + ")";
    }
}
