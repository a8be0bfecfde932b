/*
 * Checks that VpnSettings survive being stored. SettingsWriter fills a PreferenceSnapshot,
 * PreferenceReader serializes it to bytes and back, and AppSettings.readSettings rebuilds the
 * settings, falling back to defaults for unreadable values. It also checks that a SettingsRequest
 * built from a setting event changes one field and reports the change the connection must hear of.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class SettingsStorageTest {
    private fun restart(preferences: PreferenceSnapshot): VpnSettings {
        // Only what survives serialization to bytes reaches readSettings, as after a restart.
        val file = ByteArrayOutputStream()
        PreferenceReader.write(preferences, file)
        return AppSettings.readSettings(PreferenceReader.read(ByteArrayInputStream(file.toByteArray())))
    }

    @Test
    fun settingsWrittenAreReadBackAfterARestart() {
        val settings = VpnSettings(
            setOf(ConnectionProtocol.XRAY, ConnectionProtocol.HYSTERIA2), DnsProvider.PROVIDER_3, true, true,
            EmptyList.INSTANCE, ReconnectPolicy.NEXT_CONNECTION, true, true, null, false,
        )
        val preferences = PreferenceSnapshot(false)
        SettingsWriter.write(preferences, settings)
        assertEquals(settings, restart(preferences))
        // Nothing stored yet: the defaults, with crash reports on.
        assertEquals(VpnSettings(), restart(PreferenceSnapshot(false)))
    }

    @Test
    fun unreadableStoredValuesFallBackToTheDefaults() {
        val preferences = PreferenceSnapshot(false)
        // Each key gets a value of the right type that names no known option or holds broken JSON.
        preferences[AppSettings.PROTOCOLS_KEY] = setOf("gone")
        preferences[AppSettings.DNS_KEY] = "GONE"
        preferences[AppSettings.RECONNECT_POLICY_KEY] = "sometimes"
        preferences[AppSettings.RECENT_KEY] = "[not json"
        preferences[AppSettings.LAST_EXIT_KEY] = "{"
        val read = restart(preferences)
        // Each unreadable value yields its field's default rather than failing the whole read.
        assertEquals(VpnSettings.DEFAULT_PROTOCOLS, read.protocols)
        assertEquals(DnsProvider.QUAD9, read.dns)
        assertEquals(ReconnectPolicy.ASK_FIRST, read.reconnectPolicy)
        assertTrue(read.recents.isEmpty())
        assertNull(read.lastExit)
    }

    @Test
    fun aChosenSettingIsSetAloneAndTellsWhetherTheConnectionMustHearOfIt() {
        val start = VpnSettings()
        val dns = SettingsRequest.of(SettingEvent(DnsProvider.PROVIDER_2, SettingChange(1, DnsProvider.PROVIDER_2)))
        assertFalse(dns.isAlreadySaved(start))
        val saved = dns.transform(start)
        assertEquals(DnsProvider.PROVIDER_2, saved.dns)
        // Copying saved with QUAD9 as its DNS gives start again, so the request changed nothing
        // but the DNS.
        assertEquals(VpnSettings.copy(saved, null, DnsProvider.QUAD9, false, false, null, null, false, null, false, 0x3fd), start)
        assertTrue(dns.isAlreadySaved(saved))
        // The change handed on carries the same id and value as the event's SettingChange.
        assertEquals(GlobalSettingChange(1, DnsProvider.PROVIDER_2), dns.change)

        // The policy only changes what later changes do: no reconnect question.
        val policy = SettingsRequest.of(SettingEvent(ReconnectPolicy.RECONNECT_NOW, null))
        assertEquals(ReconnectPolicy.RECONNECT_NOW, policy.transform(start).reconnectPolicy)
        assertNull(policy.change)

        // The TV's switches.
        assertTrue(SettingsRequest(SettingChange(10, true)).transform(start).tvKillSwitch)
        assertTrue(SettingsRequest(SettingChange(11, true)).transform(start).tvStartOnBoot)
        assertTrue(SettingsRequest.of(SettingEvent(BooleanSetting(true), SettingChange(0, true))).transform(start).advancedObfuscation)
    }
}
