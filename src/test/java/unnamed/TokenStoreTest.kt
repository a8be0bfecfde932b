/*
 * Round-trips a DeviceTokenValue through TokenStore and DeviceTokenStore, with the keystore
 * provider installed under Robolectric, and checks the stored file. It starts with version byte 1,
 * does not hold the token as plain text, and reports MALFORMED or DECRYPTION_FAILED when altered.
 */
package unnamed

import java.security.Security
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TokenStoreTest {
    /**
     * Read before install, so close removes the provider only if this test added it.
     */
    private val hadKeystore = Security.getProvider("AndroidKeyStore") != null
    private lateinit var store: DeviceTokenStore

    @Before
    fun open() {
        AndroidKeyStoreProvider.install() // the device's keystore, as StartHost.prepare installs it
        store = DeviceTokenStore(RuntimeEnvironment.getApplication(), AppLogger.DEFAULT)
    }

    @After
    fun close() {
        if (!hadKeystore) Security.removeProvider("AndroidKeyStore")
        ErrorLog.logger = null // the app's start opened a log in this test's folder
    }

    /**
     * Overwrites the stored file with the given bytes and returns the kind of error the next load
     * reports.
     */
    private fun failure(bytes: ByteArray): LoadError {
        store.save(bytes)
        return (store.loadNow() as ResultError).error.kind
    }

    @Test
    fun theSealedTokenReadsBackAndAChangedVersionOrSealDoesNot() {
        val token = DeviceTokenValue("device-1", "secret-token")
        TokenStore(store).saveToken(token)
        val sealed = store.tokenFile.readBytes()
        assertEquals(1, sealed[0].toInt())
        assertFalse(String(sealed, Charsets.ISO_8859_1).contains("secret-token"))
        assertEquals(ResultToken(token), store.loadNow())
        // Another version byte is no layout; a changed byte of the sealed part fails its tag.
        assertEquals(LoadError.MALFORMED, failure(sealed.copyOf().also { it[0] = 3 }))
        assertEquals(LoadError.DECRYPTION_FAILED, failure(sealed.copyOf().also { it[20] = (it[20] + 1).toByte() }))
        // A file cut to 28 bytes is reported as malformed, not as a failed decryption.
        assertEquals(LoadError.MALFORMED, failure(sealed.copyOf(28)))
    }
}
