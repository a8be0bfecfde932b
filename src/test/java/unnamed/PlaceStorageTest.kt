/*
 * Checks that stored place values come back equal. The settings, place fields included, go through
 * a preference snapshot that is written to bytes and read again. The place of the last connect
 * goes through a JSON file in a temporary directory. Each place kind is tried, and a file naming a
 * kind the reader does not know reads back as null.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files

/** The places the app keeps (the recent and last exits, the place of the last connect) are read back as they were saved. */
class PlaceStorageTest {
    private val country = CountryLocationTarget("DE", "Germany", null)
    private val city = CityLocationTarget("c1", "Berlin", "Berlin", "DE", "10115")
    private val server = ServerLocationTarget("s1", "Berlin 1", "Berlin", "DE", "wireguard", "DE")

    @Test
    fun recentAndLastExitsSurviveARestart() {
        // The list mixes a country, a city and EmptySelection, and a ServerLocationTarget fills
        // another place field, so every kind must survive the round trip.
        val settings = VpnSettings(
            VpnSettings.DEFAULT_PROTOCOLS, DnsProvider.QUAD9, false, false,
            listOf(country, city, EmptySelection), ReconnectPolicy.ASK_FIRST, true, false, server, true,
        )
        val preferences = PreferenceSnapshot(false)
        // The settings go into the snapshot and the snapshot into bytes, then back the other way.
        // assertEquals relies on VpnSettings' equality, so every field must come back.
        SettingsWriter.write(preferences, settings)
        val file = ByteArrayOutputStream()
        PreferenceReader.write(preferences, file)
        assertEquals(settings, AppSettings.readSettings(PreferenceReader.read(ByteArrayInputStream(file.toByteArray()))))
    }

    @Test
    fun thePlaceOfTheLastConnectIsKeptAndAnUnknownKindIsRefused() = runBlocking {
        val dir = Files.createTempDirectory("places").toFile()
        // The connection subdirectory does not exist yet when the first save runs.
        val holder = StorageFileHolder(File(dir, "connection/last.json"), AppLogger.DEFAULT)
        for (place in listOf<LastExit>(EmptySelection, country, city, server)) {
            holder.save(LastRequest(place))
            // Each save replaces the previous one, and reading right after it must give back that
            // same place.
            assertEquals(place, holder.readStorageFile()?.target)
        }
        holder.cacheFile.writeText("""{"target":{"type":"planet","id":"x"}}""")
        // The unknown type makes the read return null instead of throwing.
        assertNull(holder.readStorageFile())
    }
}
