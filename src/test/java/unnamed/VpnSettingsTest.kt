package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class VpnSettingsTest {
    private fun settings(protocols: Set<ConnectionProtocol>, advancedObfuscation: Boolean) =
        VpnSettings(protocols, DnsProvider.QUAD9, advancedObfuscation, false, EmptyList.INSTANCE, ReconnectPolicy.ASK_FIRST, false, false, null, true)

    @Test
    fun advancedObfuscationKeepsOnlyTheObfuscatingProtocols() {
        val all = setOf(ConnectionProtocol.WIREGUARD, ConnectionProtocol.V2RAY, ConnectionProtocol.HYSTERIA2)
        assertEquals(setOf(ConnectionProtocol.V2RAY, ConnectionProtocol.HYSTERIA2), settings(all, true).visibleProtocols)
        assertEquals(all, settings(all, false).visibleProtocols)
        // With no obfuscating protocol turned on, obfuscation cannot apply and every protocol stays.
        val plain = setOf(ConnectionProtocol.WIREGUARD)
        assertFalse(settings(plain, true).usesAdvancedProtocol())
        assertEquals(plain, settings(plain, true).visibleProtocols)
    }

    @Test
    fun aChangedCopyMarksOnboardingDoneAndAtLeastOneProtocolStays() {
        val fresh = VpnSettings()
        assertFalse(fresh.onboardingDone)
        // The two copies differ in DNS and in the last argument, and only this one marks
        // onboarding done.
        val changed = VpnSettings.copy(fresh, null, DnsProvider.PROVIDER_2, false, false, null, null, false, null, false, 0x3bd)
        assertEquals(DnsProvider.PROVIDER_2, changed.dns)
        assertTrue(changed.onboardingDone)
        assertEquals(fresh.protocols, changed.protocols)
        assertFalse(VpnSettings.copy(fresh, null, null, false, false, null, null, false, null, false, 0x3ff).onboardingDone)
        // The exception is IllegalStateException, raised while the settings are constructed.
        assertThrows(IllegalStateException::class.java) { settings(emptySet(), false) }
    }
}
