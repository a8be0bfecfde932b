/*
 * Defines the preference keys for VPN settings and turns a preference snapshot into a VpnSettings
 * value, falling back to a default whenever a value is missing or unreadable. readSettings reads
 * each key in turn. Stored JSON for the recent list and the last exit is decoded with the shared
 * jsonFormat, using exitStateSerializer for the list. sha256Hex is a separate helper that hashes a
 * string's UTF-8 bytes.
 */
package unnamed;

import kotlin.text.Charsets;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class AppSettings {
    public static final PreferenceKey PROTOCOLS_KEY = new PreferenceKey("protocols");
    public static final PreferenceKey DNS_KEY = new PreferenceKey("dns");
    public static final PreferenceKey ADVANCED_OBFUSCATION_KEY = new PreferenceKey("advanced_obfuscation");
    public static final PreferenceKey TV_KILL_SWITCH_KEY = new PreferenceKey("tv_kill_switch");
    public static final PreferenceKey RECONNECT_POLICY_KEY = new PreferenceKey("reconnect_policy");
    public static final PreferenceKey ONBOARDING_DONE_KEY = new PreferenceKey("onboarding_done");
    public static final PreferenceKey TV_START_ON_BOOT_KEY = new PreferenceKey("tv_start_on_boot");
    public static final PreferenceKey RECENT_KEY = new PreferenceKey("recent");
    public static final PreferenceKey CRASH_REPORTS_KEY = new PreferenceKey("crash_reports");
    public static final PreferenceKey LAST_EXIT_KEY = new PreferenceKey("last_exit");
    public static final PreferenceKey DEVICE_NAME_KEY = new PreferenceKey("device_name");
    public static final PreferenceKey DEVICE_NAME_FOR_KEY = new PreferenceKey("device_name_for");
    /**
     * Shared JSON configuration used to decode both the recent list and the last-exit value.
     */
    public static final JsonCodec jsonFormat = DurationUtils.createJson(new SettingsLambda((byte) 24));
    public static final ListCodec exitStateSerializer;

    static {
        // List codec over LastExit, so the string under the recent key is decoded as a list of
        // LastExit entries.
        exitStateSerializer = new ListCodec(LastExit.Companion.serializer(), (byte) 0);
    }

    public static final String sha256Hex(String value) {
        try {
            value.getClass();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            Charset UTF8 = Charsets.UTF_8;
            byte[] bytes = value.getBytes(UTF8);
            bytes.getClass();
            byte[] digest2 = digest.digest(bytes);
            digest2.getClass();
            // Joins the digest bytes into one string with no separator, each byte formatted by the
            // lambda.
            return ListBuilder.joinToString(digest2, "", new SettingsLambda((byte) 25), 30);
        } catch (Throwable thrown) {
            // Any failure, such as the checked NoSuchAlgorithmException from getInstance,
            // propagates unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final VpnSettings readSettings(PreferenceSnapshot store) {
        boolean z = false;
        store.getClass();
        // A missing protocols set is treated as empty, which later falls through to the default
        // protocols.
        Collection collection = (Set) store.get(PROTOCOLS_KEY);
        if (collection == null) {
            collection = IdleStatus.EMPTY;
        }
        Collection arrayList = new ArrayList();
        // Walks the protocol constants in declaration order and keeps those whose key is in the
        // stored set; stored strings that match no protocol are silently dropped.
        EnumEntriesIterator iterator3 = new EnumEntriesIterator(ConnectionProtocol.entries, (byte) 0);
        while (iterator3.hasNext()) {
            Object element4 = iterator3.next();
            if (collection.contains(((ConnectionProtocol) element4).key)) {
                arrayList.add(element4);
            }
        }
        Collection filtered = (Collection) CollectionUtils.toSet(arrayList);
        // If nothing matched, for example when the stored set is {"x"} and no protocol has that
        // key, DEFAULT_PROTOCOLS is used instead of an empty set.
        Set protocols = (Set) (filtered.isEmpty() ? VpnSettings.DEFAULT_PROTOCOLS : filtered);
        EnumEntriesIterator iterator2 = new EnumEntriesIterator(DnsProvider.entries, (byte) 0);
        DnsProvider other2 = null;
        while (iterator2.hasNext()) {
            DnsProvider element2 = (DnsProvider) iterator2.next();
            // The stored string is compared with each constant's name(), so a renamed constant no
            // longer matches and the lookup falls back to QUAD9.
            if (CollectionUtils2.areEqual(element2.name(), store.get(DNS_KEY))) {
                other2 = element2;
                break;
            }
        }
        DnsProvider dns = other2 == null ? DnsProvider.QUAD9 : other2;
        Boolean value = (Boolean) store.get(ADVANCED_OBFUSCATION_KEY);
        boolean advancedObfuscation = value != null ? value.booleanValue() : false;
        value = (Boolean) store.get(TV_KILL_SWITCH_KEY);
        boolean tvKillSwitch = value != null ? value.booleanValue() : false;
        String recentsStr = (String) store.get(RECENT_KEY);
        List recents = EmptyList.INSTANCE;
        if (recentsStr != null) {
            try {
                // Only the first five decoded entries are kept. Malformed JSON throws
                // IllegalArgumentException, which is swallowed, so recents stays the empty list.
                recents = CollectionUtils.take((Iterable) AppSettings.jsonFormat.decodeFromString(AppSettings.exitStateSerializer, recentsStr), 5);
            } catch (IllegalArgumentException e) {
            }
        }

        EnumEntriesIterator iterator5 = new EnumEntriesIterator(ReconnectPolicy.entries, (byte) 0);
        ReconnectPolicy other5 = null;
        while (iterator5.hasNext()) {
            ReconnectPolicy element5 = (ReconnectPolicy) iterator5.next();
            if (CollectionUtils2.areEqual(element5.name(), store.get(RECONNECT_POLICY_KEY))) {
                other5 = element5;
                break;
            }
        }
        // Same name lookup as for DNS; an absent or unknown name gives ASK_FIRST.
        ReconnectPolicy reconnectPolicy = other5 == null ? ReconnectPolicy.ASK_FIRST : other5;
        value = (Boolean) store.get(ONBOARDING_DONE_KEY);
        boolean onboardingDone = value != null ? value.booleanValue() : false;
        value = (Boolean) store.get(TV_START_ON_BOOT_KEY);
        boolean tvStartOnBoot = value != null ? value.booleanValue() : z;

        String lastExitJson = (String) store.get(LAST_EXIT_KEY);
        LastExit state2 = null;
        if (lastExitJson != null) {
            try {
                // Unparseable last-exit JSON leaves state2 null, the same as when nothing is
                // stored.
                state2 = (LastExit) AppSettings.jsonFormat.decodeFromString(LastExit.Companion.serializer(), lastExitJson);
            } catch (IllegalArgumentException e) {
            }
        }

        value = (Boolean) store.get(CRASH_REPORTS_KEY);
        // Unlike the other flags, crash reports default to on when unset.
        boolean crashReports = value != null ? value.booleanValue() : true;
        // The argument order must match the VpnSettings constructor, because several neighbouring
        // parameters are booleans and a swap would still compile.
        return new VpnSettings(protocols, dns, advancedObfuscation, tvKillSwitch, recents, reconnectPolicy, onboardingDone, tvStartOnBoot, state2, crashReports);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
